/*
 * Declares the typed view holder for the calendar_game_tennis_ongoing layout, a tennis calendar
 * card with live indicator, set container and per-player scores. The static inflate and bind
 * methods pass that layout resource to ViewDataBinding, which returns a concrete subclass whose
 * constructor fills the public final fields with the layout's views and three nested bindings.
 * Callers then pass an Organization and an Event through the abstract setters; the getters read
 * back the @Bindable fields. The overloads without a component argument use DataBindingUtil's
 * default component.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so instances come only from inflate or bind, which build the concrete subclass for
 * this layout.
 */
public abstract class CalendarGameTennisOngoingBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, with its own variables and
   * pending bindings.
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
   * A custom compound-icon text view from the app's own view package, so its type must match the
   * layout exactly or the cast in the subclass fails.
   */
  @NonNull
  public final com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemLive;

  @NonNull
  public final AppCompatImageView itemPartner;

  /**
   * A container rather than a text view; its children are not exposed as fields here.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat itemSets;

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
   * Written only by subclass setters; the getter returns the last stored value, which may be null.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * Only stores the references it is given; _localFieldCount goes to the base class as the number
   * of observed slots the subclass tracks.
   */
  protected CalendarGameTennisOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarActionsContentBinding itemActions,
      CalendarBroadcasterContentBinding itemBroadcaster,
      MaterialTextView itemCancelOrPostponed, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDescription,
      com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemLive,
      AppCompatImageView itemPartner, androidx.appcompat.widget.LinearLayoutCompat itemSets,
      AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      MaterialTextView itemTeam1Score, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Name, MaterialTextView itemTeam2Score) {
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
   * Implementations store the value and schedule a rebind, so views change on the next binding
   * pass.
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
  public static CalendarGameTennisOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameTennisOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding already cast to this type.
    return ViewDataBinding.<CalendarGameTennisOngoingBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_ongoing, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameTennisOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CalendarGameTennisOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<CalendarGameTennisOngoingBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_ongoing, null, false, component);
  }

  /**
   * For a view already inflated from this layout without data binding.
   */
  public static CalendarGameTennisOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameTennisOngoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static method, picked by its (Object, View,
    // int) parameter order, so this does not call the overload above again. The cast assumes the
    // view came from this layout.
    return (CalendarGameTennisOngoingBinding)bind(component, view, R.layout.calendar_game_tennis_ongoing);
  }
}
