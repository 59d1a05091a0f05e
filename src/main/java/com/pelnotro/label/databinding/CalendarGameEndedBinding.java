/*
 * Holds the views of the calendar_game_ended layout as final fields, along with two nested layout
 * bindings and one bindable Organization. The static inflate and bind methods create or attach an
 * instance through the data-binding library, which maps R.layout.calendar_game_ended to a concrete
 * subclass. That subclass implements setOrganization. Callers inflate or bind first and then set
 * the organization. The views show the new value only after the binding pass that the setter
 * schedules.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarGameEndedBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final CalendarEndedTeamsContentBinding itemTeams;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed child slots the subclass tracks. The views arrive
   * already found in the inflated tree and are stored once, never replaced.
   */
  protected CalendarGameEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemChampionshipLogo, MaterialTextView itemDate,
      MaterialTextView itemDescription, MaterialTextView itemTeam1Score,
      MaterialTextView itemTeam2Score, CalendarEndedTeamsContentBinding itemTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
  }

  /**
   * The concrete class records the value, marks it dirty and schedules a rebind, instead of
   * touching the views at once.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default DataBindingComponent, which is null unless the app installed
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, root supplies the
    // layout params.
    return ViewDataBinding.<CalendarGameEndedBinding>inflateInternal(inflater, R.layout.calendar_game_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<CalendarGameEndedBinding>inflateInternal(inflater, R.layout.calendar_game_ended, null, false, component);
  }

  public static CalendarGameEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a calendar_game_ended layout, or the cast to this type cannot
    // hold.
    return (CalendarGameEndedBinding)bind(component, view, R.layout.calendar_game_ended);
  }
}
