/*
 * Declares the typed view handles, the Organization and Event variables, and the inflate and bind
 * factories for the non-game event header card, layout event_header_non_game_item. It has a title
 * view where the game card has team, score and logo views, but keeps the same restricted-content
 * include and the status, date and partner views. The views are public final fields set once by
 * the constructor; the setters are abstract and implemented by the subclass.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EventHeaderNonGameItemBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, not a view; it keeps its own variables and pending bindings.
     */
    @NonNull
    public final com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHour;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemLive;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemOtherStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemPartner;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
  @Bindable
  protected com.telranor.sdk.model.Organization mOrganization;
  @Bindable
  protected com.telranor.sdk.model.Event mEvent;

  /**
   * The subclass must pass slots in exactly this order, since they arrive as untyped entries cast
   * to these types; _localFieldCount sizes the base class's table of observed fields.
   */
  protected EventHeaderNonGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent,
      com.google.android.material.card.MaterialCardView itemContainer,
      com.google.android.material.textview.MaterialTextView itemDate,
      com.google.android.material.textview.MaterialTextView itemDay,
      com.google.android.material.textview.MaterialTextView itemDescription,
      com.google.android.material.textview.MaterialTextView itemHour,
      com.google.android.material.card.MaterialCardView itemLive,
      com.google.android.material.textview.MaterialTextView itemOtherStatus,
      androidx.appcompat.widget.AppCompatImageView itemPartner,
      com.google.android.material.textview.MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemContainer = itemContainer;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemLive = itemLive;
    this.itemOtherStatus = itemOtherStatus;
    this.itemPartner = itemPartner;
    this.itemTitle = itemTitle;
  }

  /**
   * Null until setOrganization is first called.
   */
  public com.telranor.sdk.model.Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);

  public com.telranor.sdk.model.Event getEvent() {
    return mEvent;
  }

  /**
   * Abstract; whether a new event schedules a rebind is left to the subclass.
   */
  public abstract void setEvent(@Nullable com.telranor.sdk.model.Event event);

  @NonNull
  public static EventHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<EventHeaderNonGameItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_header_non_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and no parent layout parameters.
    return ViewDataBinding.<EventHeaderNonGameItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_header_non_game_item, null, false, component);
  }

  public static EventHeaderNonGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventHeaderNonGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for event_header_non_game_item is of this type.
    return (EventHeaderNonGameItemBinding)bind(component, view, com.pelnotro.label.R.layout.event_header_non_game_item);
  }
}
