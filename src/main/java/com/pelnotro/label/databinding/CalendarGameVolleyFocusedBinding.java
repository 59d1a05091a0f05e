/*
 * Typed view handle for the focused volleyball game calendar layout. It exposes the layout's text
 * and image views, a notification-bell view, three included bindings, and two bindable variables,
 * Organization and Event. A concrete subclass fills the fields and implements both setters; the
 * getters return whatever was last stored. Static inflate and bind methods tie
 * R.layout.calendar_game_volley_focused to this type, using the default DataBindingComponent
 * unless a component is passed to the deprecated overloads.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.notifications.NotificationsBellContent;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarGameVolleyFocusedBinding extends ViewDataBinding {

  public final GeneralRestrictedContentBinding generalRestrictedContent;
  public final CalendarActionsContentBinding itemActions;
  public final CalendarBroadcasterContentBinding itemBroadcaster;
  @NonNull
  public final MaterialTextView itemCancelOrPostponed;
  @NonNull
  public final AppCompatImageView itemChampionshipLogo;
  @NonNull
  public final MaterialTextView itemDate;
  @NonNull
  public final MaterialTextView itemDay;
  @NonNull
  public final MaterialTextView itemDescription;
  @NonNull
  public final MaterialTextView itemHour;
  @NonNull
  public final NotificationsBellContent itemNotifications;
  @NonNull
  public final AppCompatImageView itemPartner;
  @NonNull
  public final AppCompatImageView itemTeam1Logo;
  @NonNull
  public final MaterialTextView itemTeam1Name;
  @NonNull
  public final AppCompatImageView itemTeam2Logo;
  @NonNull
  public final MaterialTextView itemTeam2Name;
  @Bindable
  protected Organization mOrganization;
  @Bindable
  protected Event mEvent;

  /**
   * Every view and include is stored as passed. _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected CalendarGameVolleyFocusedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarActionsContentBinding itemActions,
      CalendarBroadcasterContentBinding itemBroadcaster,
      MaterialTextView itemCancelOrPostponed, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDate, MaterialTextView itemDay, MaterialTextView itemDescription,
      MaterialTextView itemHour, NotificationsBellContent itemNotifications,
      AppCompatImageView itemPartner, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActions = itemActions;
    this.itemBroadcaster = itemBroadcaster;
    this.itemCancelOrPostponed = itemCancelOrPostponed;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemNotifications = itemNotifications;
    this.itemPartner = itemPartner;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind, not just store the
   * value.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Like setOrganization, the subclass implements this and decides how a new event, or null,
   * reaches the views.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static CalendarGameVolleyFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameVolleyFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource; with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<CalendarGameVolleyFocusedBinding>inflateInternal(inflater, R.layout.calendar_game_volley_focused, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameVolleyFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameVolleyFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<CalendarGameVolleyFocusedBinding>inflateInternal(inflater, R.layout.calendar_game_volley_focused, null, false, component);
  }

  public static CalendarGameVolleyFocusedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameVolleyFocusedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast returns the binding for calendar_game_volley_focused typed as this class.
    return (CalendarGameVolleyFocusedBinding)bind(component, view, R.layout.calendar_game_volley_focused);
  }
}
