/*
 * Declares the view handles and bindable Organization and Event for the ongoing volleyball
 * calendar card, plus static factories that inflate or bind that layout. A subclass hands in every
 * view and included binding through the constructor and implements the two setters. The getters
 * return whatever the setters last stored, or null before any call. Every inflate and bind
 * overload ends in ViewDataBinding with the calendar_game_volley_ongoing layout id.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarGameVolleyOngoingBinding extends ViewDataBinding {
  /**
   * Bindings of the three included sub-layouts. The subclass marks them as contained and forwards
   * invalidation, lifecycle and execution to them.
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
  public final MaterialTextView itemDescription;

  /**
   * Its type is AppCompoundIconTextView, unlike the plain MaterialTextView fields around it.
   */
  @NonNull
  public final AppCompoundIconTextView itemLive;

  @NonNull
  public final AppCompatImageView itemPartner;

  /**
   * Typed as LinearLayoutCompat, so it is a container rather than a single text or image view.
   */
  @NonNull
  public final LinearLayoutCompat itemSets;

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

  /**
   * Written by the subclass's setOrganization and returned by getOrganization; it stays null until
   * set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Written by setEvent and returned by getEvent; null until set.
   */
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track, and the subclass
   * passes 3. The remaining arguments must arrive in this parameter order, which the subclass
   * follows when unpacking its bindings array.
   */
  protected CalendarGameVolleyOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarActionsContentBinding itemActions, CalendarBroadcasterContentBinding itemBroadcaster,
      MaterialTextView itemCancelOrPostponed, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDescription, AppCompoundIconTextView itemLive,
      AppCompatImageView itemPartner, LinearLayoutCompat itemSets, AppCompatImageView itemTeam1Logo,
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
    this.itemSets = itemSets;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Same contract as setOrganization, for the event.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Fills in the default DataBindingComponent from DataBindingUtil and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static CalendarGameVolleyOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal. With attachToRoot false, root supplies layout parameters but
   * the new view is not added to it.
   */
  @Deprecated
  @NonNull
  public static CalendarGameVolleyOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarGameVolleyOngoingBinding>inflateInternal(inflater, R.layout.calendar_game_volley_ongoing, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the view comes out detached.
   */
  @NonNull
  public static CalendarGameVolleyOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameVolleyOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the result has no layout parameters from a parent.
    return ViewDataBinding.<CalendarGameVolleyOngoingBinding>inflateInternal(inflater, R.layout.calendar_game_volley_ongoing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static CalendarGameVolleyOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameVolleyOngoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from calendar_game_volley_ongoing.
    return (CalendarGameVolleyOngoingBinding)bind(component, view, R.layout.calendar_game_volley_ongoing);
  }
}
