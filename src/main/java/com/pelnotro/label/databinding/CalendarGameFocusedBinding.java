/*
 * Holds the views of the calendar_game_focused layout as final fields: text views, image views and
 * a notification-bell view, plus three nested layout bindings. It also keeps two bindable values,
 * an Organization and an Event. The static inflate and bind methods build or attach an instance
 * for R.layout.calendar_game_focused through the data-binding library, which supplies the concrete
 * subclass that implements both setters. New values reach the views only in the binding pass that
 * a setter schedules.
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

public abstract class CalendarGameFocusedBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final CalendarActionsContentBinding itemActions;

  @NonNull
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

  /**
   * This is a custom view, not a binding, so it gets no binding pass of its own from this class.
   */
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

  /**
   * Starts null, and getOrganization returns whatever was last set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Starts null like the organization. The two values are set independently and in any order.
   */
  @Bindable
  protected Event mEvent;

  /**
   * The argument order must match the concrete constructor's casts, because a swapped pair of
   * same-typed views would compile but bind the wrong widgets.
   */
  protected CalendarGameFocusedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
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
   * The subclass gives the organization its own dirty bit, so a pass can refresh only the views
   * that depend on it.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * The subclass gives the event a separate dirty bit from the organization, so setting only the
   * event skips organization-only updates.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static CalendarGameFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the view is not added to it.
    return ViewDataBinding.<CalendarGameFocusedBinding>inflateInternal(inflater, R.layout.calendar_game_focused, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // params.
    return ViewDataBinding.<CalendarGameFocusedBinding>inflateInternal(inflater, R.layout.calendar_game_focused, null, false, component);
  }

  public static CalendarGameFocusedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameFocusedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a calendar_game_focused layout, since the result is cast to this
    // type.
    return (CalendarGameFocusedBinding)bind(component, view, R.layout.calendar_game_focused);
  }
}
