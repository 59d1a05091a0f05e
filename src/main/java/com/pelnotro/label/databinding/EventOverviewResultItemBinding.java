/*
 * Declares the view handles and static factories for the event_overview_result_item layout: a card
 * with a championship image, a date and a day, two team rows of logo, name and score, and an
 * included restricted-content layout. Callers get an instance through inflate or bind. These pass
 * the layout id to the androidx ViewDataBinding helpers, which build the concrete subclass that
 * fills the final view fields. The organization variable is kept in mOrganization and set through
 * the abstract setOrganization, so each subclass decides what a change triggers.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewResultItemBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout rather than a plain view, so its own state and
   * pending bindings are reached through this object.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemChampionship;

  @NonNull
  public final MaterialCardView itemChampionshipParent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialCardView itemParent;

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
   * Backing field for the organization variable; being bindable gives it a property id usable with
   * notifyPropertyChanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Each view argument has already been found in the inflated hierarchy; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected EventOverviewResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemChampionship,
      MaterialCardView itemChampionshipParent, MaterialTextView itemDate, MaterialTextView itemDay,
      MaterialCardView itemParent, AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      MaterialTextView itemTeam1Score, AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChampionship = itemChampionship;
    this.itemChampionshipParent = itemChampionshipParent;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemParent = itemParent;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewResultItemBinding>inflateInternal(inflater, R.layout.event_overview_result_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it
   * somewhere.
   */
  @NonNull
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventOverviewResultItemBinding>inflateInternal(inflater, R.layout.event_overview_result_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated event_overview_result_item layout; the base bind
   * matches the layout id, builds the binding, and the result is cast to this type.
   */
  public static EventOverviewResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewResultItemBinding)bind(component, view, R.layout.event_overview_result_item);
  }
}
