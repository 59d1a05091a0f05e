/*
 * Declares the view holder for the game_lineup_screen layout. It covers an app bar, image views
 * for championship, partner and sponsor, compound-icon text views, team name and score texts, an
 * info text and a RecyclerView. It also holds a nested GameItemStatusBinding for an included
 * status layout. A concrete subclass supplies all of these through the constructor and implements
 * setOrganization. Callers reach an instance through the static inflate and bind methods, which
 * pass this layout's resource id to ViewDataBinding. The Organization field is read by
 * getOrganization and written by the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("deprecation")
public abstract class GameLineupScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final AppCompatImageView itemGameChampionship;

  @NonNull
  public final AppCompoundIconTextView itemGameStatus;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * A child binding for an included layout rather than a plain view; the subclass observes it and
   * forwards the organization to it.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  /**
   * Thirteen views arrive already resolved by the subclass's mapBindings call and are only stored
   * here, so the argument order must match the order in which the subclass casts its slots.
   */
  protected GameLineupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, AppCompatImageView itemGameChampionship,
      AppCompoundIconTextView itemGameStatus, MaterialTextView itemInfo,
      AppCompoundIconTextView itemParticipants, AppCompatImageView itemPartner,
      AppCompatImageView itemSponsor, GameItemStatusBinding itemStatus,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      MaterialTextView itemTeam2Name, MaterialTextView itemTeam2Score, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemGameChampionship = itemGameChampionship;
    this.itemGameStatus = itemGameStatus;
    this.itemInfo = itemInfo;
    this.itemParticipants = itemParticipants;
    this.itemPartner = itemPartner;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass marks the organization dirty and requests a rebind, so the value reaches the
   * child bindings on the next pass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component; the three-argument form above
    // calls it with the default component.
    return ViewDataBinding.<GameLineupScreenBinding>inflateInternal(inflater, R.layout.game_lineup_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLineupScreenBinding>inflateInternal(inflater, R.layout.game_lineup_screen, null, false, component);
  }

  public static GameLineupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a game_lineup_screen layout; the library's result is cast to
    // this type.
    return (GameLineupScreenBinding)bind(component, view, R.layout.game_lineup_screen);
  }
}
