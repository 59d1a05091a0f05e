/*
 * Declares the views of the calendar_non_game_focused layout, three nested bindings for included
 * layouts, and two bindable values, an Organization and an Event. The static inflate and bind
 * methods create a binding for that layout or attach one to an existing view. A subclass supplies
 * setOrganization, setEvent and the binding pass, and the getters only return what those setters
 * stored.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarNonGameFocusedBinding extends ViewDataBinding {
  /**
   * Receives the nested bindings and the views already located by a subclass, in this parameter
   * order, and passes the local field count to the base class.
   */
  protected CalendarNonGameFocusedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarActionsContentBinding itemActions, CalendarBroadcasterContentBinding itemBroadcaster,
      MaterialTextView itemCancelOrPostponed, MaterialTextView itemDate, MaterialTextView itemDay,
      MaterialTextView itemDescription, MaterialTextView itemHour, AppCompatImageView itemImage,
      FrameLayout itemImageGradient, AppCompatImageView itemPartner, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActions = itemActions;
    this.itemBroadcaster = itemBroadcaster;
    this.itemCancelOrPostponed = itemCancelOrPostponed;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemImage = itemImage;
    this.itemImageGradient = itemImageGradient;
    this.itemPartner = itemPartner;
    this.itemTitle = itemTitle;
  }

  /**
   * Left to a subclass, which has to store the value in mOrganization for getOrganization to
   * return it.
   */
  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    // Null until a subclass stores a value.
    return mOrganization;
  }

  /**
   * Same contract as setOrganization, but backed by mEvent.
   */
  public abstract void setEvent(@Nullable Event Event);

  @Nullable
  public Event getEvent() {
    // Null until a subclass stores an Event.
    return mEvent;
  }

  /**
   * Nested binding for the general_restricted_content layout, typed the same way as in the other
   * calendar bindings.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final CalendarActionsContentBinding itemActions;

  @NonNull
  public final CalendarBroadcasterContentBinding itemBroadcaster;

  @NonNull
  public final MaterialTextView itemCancelOrPostponed;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final FrameLayout itemImageGradient;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * Like mOrganization, this is marked bindable and stays null until it is set.
   */
  @Bindable
  protected Event mEvent;

  @NonNull
  public static CalendarNonGameFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_non_game_focused into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CalendarNonGameFocusedBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.calendar_non_game_focused, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarNonGameFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root view.
    return ViewDataBinding.<CalendarNonGameFocusedBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.calendar_non_game_focused, null, false, component);
  }

  public static CalendarNonGameFocusedBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNonGameFocusedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_non_game_focused.
    return (CalendarNonGameFocusedBinding)bind(component, view, com.pelnotro.label.R.layout.calendar_non_game_focused);
  }
}
