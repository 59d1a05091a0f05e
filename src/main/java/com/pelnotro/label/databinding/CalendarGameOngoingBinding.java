/*
 * Wraps the calendar_game_ongoing layout in a data-binding object. It exposes the layout's views
 * and three nested bindings as final fields, and holds a bindable Organization and Event. The
 * setters are abstract, so a subclass decides how new values reach the views, and each getter
 * returns whatever value was last stored. The static factories either inflate the layout or attach
 * to a view that already exists. All of them end in ViewDataBinding's inflateInternal or bind with
 * this layout's resource id, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses must fill every view field through the constructor and implement both setters so that
 * the stored values reach the views.
 */
public abstract class CalendarGameOngoingBinding extends ViewDataBinding {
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
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompoundIconTextView itemLive;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @Bindable
  protected Organization mOrganization;

  /**
   * Written only by the subclass's setEvent; it is null until a caller sets an event.
   */
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount tells the base class how many observable slots to track; every view argument
   * is stored as given, with no null check.
   */
  protected CalendarGameOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarActionsContentBinding itemActions,
      CalendarBroadcasterContentBinding itemBroadcaster,
      MaterialTextView itemCancelOrPostponed, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDescription, AppCompoundIconTextView itemLive,
      AppCompatImageView itemPartner, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActions = itemActions;
    this.itemBroadcaster = itemBroadcaster;
    this.itemCancelOrPostponed = itemCancelOrPostponed;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDescription = itemDescription;
    this.itemLive = itemLive;
    this.itemPartner = itemPartner;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views update on
   * the next binding pass rather than at once.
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
   * Same as the four-argument form, but with DataBindingUtil's default component.
   */
  @NonNull
  public static CalendarGameOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, and then
    // only the layout is inflated.
    return ViewDataBinding.<CalendarGameOngoingBinding>inflateInternal(inflater, R.layout.calendar_game_ongoing, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the view detached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<CalendarGameOngoingBinding>inflateInternal(inflater, R.layout.calendar_game_ongoing, null, false, component);
  }

  @NonNull
  public static CalendarGameOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view that was already inflated from
    // calendar_game_ongoing, casting the base result to this type.
    return (CalendarGameOngoingBinding)bind(component, view, R.layout.calendar_game_ongoing);
  }
}
