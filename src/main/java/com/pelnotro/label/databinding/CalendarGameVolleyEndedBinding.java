/*
 * Typed view handle for the finished volleyball game calendar layout. It holds direct references
 * to the layout's views and to two included bindings, keeps the bindable Organization, and offers
 * static inflate and bind methods tied to R.layout.calendar_game_volley_ended. A concrete subclass
 * fills the fields from its view array and implements setOrganization, which records the change
 * and schedules a rebind.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarGameVolleyEndedBinding extends ViewDataBinding {

  public final GeneralRestrictedContentBinding generalRestrictedContent;
  @NonNull
  public final AppCompatImageView itemChampionshipLogo;
  @NonNull
  public final MaterialTextView itemDate;
  @NonNull
  public final MaterialTextView itemDescription;
  @NonNull
  public final LinearLayoutCompat itemSets;
  @NonNull
  public final MaterialTextView itemTeam1Score;
  @NonNull
  public final MaterialTextView itemTeam2Score;
  public final CalendarEndedTeamsContentBinding itemTeams;
  /**
   * Written through the subclass's setOrganization, which also marks it dirty; getOrganization
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Every view and include is stored as passed. _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields, which is two in CalendarGameVolleyEndedBindingImpl.
   */
  protected CalendarGameVolleyEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemChampionshipLogo, MaterialTextView itemDate,
      MaterialTextView itemDescription, LinearLayoutCompat itemSets,
      MaterialTextView itemTeam1Score, MaterialTextView itemTeam2Score,
      CalendarEndedTeamsContentBinding itemTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemSets = itemSets;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind, not just store the
   * value.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<CalendarGameVolleyEndedBinding>inflateInternal(inflater, R.layout.calendar_game_volley_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarGameVolleyEndedBinding>inflateInternal(inflater, R.layout.calendar_game_volley_ended, null, false, component);
  }

  public static CalendarGameVolleyEndedBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameVolleyEndedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarGameVolleyEndedBinding)bind(component, view, R.layout.calendar_game_volley_ended);
  }
}
