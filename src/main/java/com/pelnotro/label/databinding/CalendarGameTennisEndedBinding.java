/*
 * Wraps the calendar_game_tennis_ended layout in a data-binding object. It exposes the layout's
 * views and two nested bindings, the teams content and the restricted content, as final fields,
 * and holds one bindable Organization. setOrganization is abstract, so a subclass applies the
 * value, and getOrganization returns whatever was last stored. The static factories inflate the
 * layout or attach to an existing view through ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, and the overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class CalendarGameTennisEndedBinding extends ViewDataBinding {
  @NonNull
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

  @NonNull
  public final CalendarEndedTeamsContentBinding itemTeams;

  /**
   * Set only through the subclass's setOrganization; it is null until a caller provides one.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the view arguments are
   * stored as given.
   */
  protected CalendarGameTennisEndedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemChampionshipLogo, MaterialTextView itemDate,
      MaterialTextView itemDescription, LinearLayoutCompat itemSets, MaterialTextView itemTeam1Score,
      MaterialTextView itemTeam2Score, CalendarEndedTeamsContentBinding itemTeams) {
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
   * The value is not applied at once: the subclass marks it dirty and applies it on the next
   * binding pass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned root
    // view is not added to it.
    return ViewDataBinding.<CalendarGameTennisEndedBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned view itself.
    return ViewDataBinding.<CalendarGameTennisEndedBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_ended, null, false, component);
  }

  @NonNull
  public static CalendarGameTennisEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameTennisEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view, or a new one, cast to this type; the view must
    // come from calendar_game_tennis_ended.
    return (CalendarGameTennisEndedBinding)bind(component, view, R.layout.calendar_game_tennis_ended);
  }
}
