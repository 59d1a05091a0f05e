/*
 * Declares the abstract games section binding. It holds the ten views of home_header_games_content
 * (a prediction block and a lineup block) as final public fields, plus a bindable Organization.
 * Its static factories all end in ViewDataBinding.inflateInternal or bind with that layout id,
 * passing either the default DataBindingComponent or one supplied by the caller. A subclass
 * implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderGamesContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemLineup;

  @NonNull
  public final LinearLayoutCompat itemLineupContainer;

  @NonNull
  public final MaterialTextView itemLineupInfo;

  @NonNull
  public final MaterialCardView itemLineupTap;

  @NonNull
  public final LinearLayoutCompat itemPrediction;

  @NonNull
  public final MaterialTextView itemPredictionLabel;

  @NonNull
  public final LinearLayoutCompat itemPredictionScore;

  @NonNull
  public final MaterialTextView itemPredictionScore1;

  @NonNull
  public final MaterialTextView itemPredictionScore2;

  @NonNull
  public final MaterialCardView itemPredictionTap;

  /**
   * Written only through the subclass setter, so getOrganization returns null until a value has
   * been stored.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The view arguments arrive already resolved from the subclass's slot array, and
   * _localFieldCount is how many observed fields that subclass tracks.
   */
  protected HomeHeaderGamesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemLineup,
      LinearLayoutCompat itemLineupContainer, MaterialTextView itemLineupInfo,
      MaterialCardView itemLineupTap, LinearLayoutCompat itemPrediction,
      MaterialTextView itemPredictionLabel, LinearLayoutCompat itemPredictionScore,
      MaterialTextView itemPredictionScore1, MaterialTextView itemPredictionScore2,
      MaterialCardView itemPredictionTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLineup = itemLineup;
    this.itemLineupContainer = itemLineupContainer;
    this.itemLineupInfo = itemLineupInfo;
    this.itemLineupTap = itemLineupTap;
    this.itemPrediction = itemPrediction;
    this.itemPredictionLabel = itemPredictionLabel;
    this.itemPredictionScore = itemPredictionScore;
    this.itemPredictionScore1 = itemPredictionScore1;
    this.itemPredictionScore2 = itemPredictionScore2;
    this.itemPredictionTap = itemPredictionTap;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderGamesContentBinding>inflateInternal(inflater, R.layout.home_header_games_content, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is returned unattached and the
   * caller must add it somewhere.
   */
  @NonNull
  public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderGamesContentBinding>inflateInternal(inflater, R.layout.home_header_games_content, null, false, component);
  }

  /**
   * Binds a view already inflated from home_header_games_content, using the default component; the
   * cast in the two-argument form assumes that layout.
   */
  public static HomeHeaderGamesContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeHeaderGamesContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderGamesContentBinding)bind(component, view, R.layout.home_header_games_content);
  }
}
