/*
 * Declares the view handles and bindable values for the ongoing non-game calendar card, plus the
 * static factories that inflate or bind the calendar_non_game_ongoing layout. A subclass resolves
 * every view and supplies the setters. The factories either inflate the layout or attach to an
 * existing root view, and hand back a binding of this type. Callers then set the organization and
 * event and read views through the public final fields.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers work with this type; setOrganization and setEvent are left to a subclass, which decides
 * what each value updates.
 */
public abstract class CalendarNonGameOngoingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Included child bindings: the implementing class pushes the organization into itemActions and
   * itemBroadcaster and runs all three during its own binding pass.
   */
  @NonNull
  public final com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final com.pelnotro.label.databinding.CalendarActionsContentBinding itemActions;

  @NonNull
  public final com.pelnotro.label.databinding.CalendarBroadcasterContentBinding itemBroadcaster;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemCancelOrPostponed;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemImage;

  @NonNull
  public final android.widget.FrameLayout itemImageGradient;

  /**
   * Shown for an ongoing event; the focused and upcoming variants have no such view.
   */
  @NonNull
  public final com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemLive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemPartner;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemTitle;

  /**
   * Written only by the subclass setters; getOrganization and getEvent return these exactly as
   * stored.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * Stores views the subclass has already resolved. _localFieldCount tells the base class how many
   * observed fields it will track.
   */
  protected CalendarNonGameOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarActionsContentBinding itemActions, CalendarBroadcasterContentBinding itemBroadcaster,
      MaterialTextView itemCancelOrPostponed, MaterialTextView itemDescription,
      AppCompatImageView itemImage, FrameLayout itemImageGradient,
      AppCompoundIconTextView itemLive, AppCompatImageView itemPartner,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActions = itemActions;
    this.itemBroadcaster = itemBroadcaster;
    this.itemCancelOrPostponed = itemCancelOrPostponed;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemImageGradient = itemImageGradient;
    this.itemLive = itemLive;
    this.itemPartner = itemPartner;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static CalendarNonGameOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.calendar_non_game_ongoing with the given component and
   * returns its binding as this type.
   */
  @Deprecated
  @NonNull
  public static CalendarNonGameOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarNonGameOngoingBinding>inflateInternal(inflater, R.layout.calendar_non_game_ongoing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout params declared on the XML root are
   * not resolved against a parent.
   */
  @NonNull
  public static CalendarNonGameOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarNonGameOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarNonGameOngoingBinding>inflateInternal(inflater, R.layout.calendar_non_game_ongoing, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of calendar_non_game_ongoing.
   */
  public static CalendarNonGameOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNonGameOngoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for that layout id; this cast narrows it to the
    // ongoing type.
    return (CalendarNonGameOngoingBinding)bind(component, view, R.layout.calendar_non_game_ongoing);
  }
}
