/*
 * Declares the typed view holder for the calendar_game_tennis_focused layout. The static inflate
 * and bind methods hand that layout resource to ViewDataBinding, which returns a concrete subclass
 * whose constructor fills the public final fields with the layout's views and three nested
 * bindings. Callers then pass an Organization and an Event through the abstract setters, which
 * subclasses implement; the getters read back the @Bindable fields. The overloads without a
 * component argument use DataBindingUtil's default component.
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

/**
 * Abstract, so instances come only from inflate or bind, which build the concrete subclass for
 * this layout.
 */
public abstract class CalendarGameTennisFocusedBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view; it keeps its own variables
   * and its own pending bindings.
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

  /**
   * Written only by subclass setters, which also mark it dirty and request a rebind; the getter
   * below just returns the last value stored, which may be null.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * Only stores the references it is given. _localFieldCount goes to the base class as the number
   * of observed slots; the focused implementation passes 3, one per nested binding.
   */
  protected CalendarGameTennisFocusedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, CalendarActionsContentBinding itemActions,
      CalendarBroadcasterContentBinding itemBroadcaster, MaterialTextView itemCancelOrPostponed,
      AppCompatImageView itemChampionshipLogo, MaterialTextView itemDate, MaterialTextView itemDay,
      MaterialTextView itemDescription, MaterialTextView itemHour,
      NotificationsBellContent itemNotifications, AppCompatImageView itemPartner,
      AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name) {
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
   * Implementations store the value and schedule a rebind; views update on the next binding pass,
   * not during this call.
   */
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
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot() to
   * a parent itself.
   */
  @NonNull
  public static CalendarGameTennisFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit binding component; inflateInternal inflates the layout
   * and returns the binding already cast to this type.
   */
  @Deprecated
  @NonNull
  public static CalendarGameTennisFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarGameTennisFocusedBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_focused, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static CalendarGameTennisFocusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameTennisFocusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<CalendarGameTennisFocusedBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_focused, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one created by a plain LayoutInflater.
   */
  public static CalendarGameTennisFocusedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameTennisFocusedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static method, picked by its (Object, View,
    // int) parameter order, so this does not call the overload above again. The cast assumes the
    // view was inflated from this layout.
    return (CalendarGameTennisFocusedBinding)bind(component, view, R.layout.calendar_game_tennis_focused);
  }
}
