/*
 * Declares the typed view handles for the game_prediction_screen layout and the ways to get a
 * binding for it. A binding can come from inflating the layout fresh, with or without a parent, or
 * from binding a view that was already inflated. A concrete subclass supplies every view through
 * the protected constructor, which only stores them, and implements setOrganization. The base
 * keeps the Organization in a bindable field that getOrganization returns. Each inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin that takes one.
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
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePredictionScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final LinearLayoutCompat itemActionsParent;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final MaterialCardView itemEdit;

  @NonNull
  public final AppCompatImageView itemGameChampionship;

  @NonNull
  public final AppCompoundIconTextView itemGameStatus;

  /**
   * A child binding for an included layout, not a view. Its own views are reached through it, for
   * example itemGraph.getRoot() for its top view.
   */
  @NonNull
  public final GamePredictionLastGraphContentBinding itemGraph;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final RoundRectView itemRightScoreBar;

  @NonNull
  public final AppCompatImageView itemRightScoreDash;

  @NonNull
  public final AppCompoundIconTextView itemRightScoreInfo;

  @NonNull
  public final RoundRectView itemRightSpreadBar;

  @NonNull
  public final AppCompatImageView itemRightSpreadDash;

  @NonNull
  public final AppCompoundIconTextView itemRightSpreadInfo;

  @NonNull
  public final RoundRectView itemRightWinnerBar;

  @NonNull
  public final AppCompatImageView itemRightWinnerDash;

  @NonNull
  public final AppCompoundIconTextView itemRightWinnerInfo;

  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * Also the child binding of an include rather than a view, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialCardView itemTapTeam1;

  @NonNull
  public final AppCompatImageView itemTapTeam1Dash;

  @NonNull
  public final MaterialTextView itemTapTeam1Name;

  /**
   * The two tap-team score fields are TextInputEditText and so accept typed input. The
   * itemTeam1Score and itemTeam2Score fields are display-only MaterialTextView.
   */
  @NonNull
  public final TextInputEditText itemTapTeam1Score;

  @NonNull
  public final MaterialCardView itemTapTeam2;

  @NonNull
  public final AppCompatImageView itemTapTeam2Dash;

  @NonNull
  public final MaterialTextView itemTapTeam2Name;

  @NonNull
  public final TextInputEditText itemTapTeam2Score;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * remaining arguments are stored one to one, so their order must match the subclass's super call
   * exactly.
   */
  protected GamePredictionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, LinearLayoutCompat itemActionsParent,
      MaterialCardView itemCancel, MaterialCardView itemConfirm, MaterialCardView itemEdit,
      AppCompatImageView itemGameChampionship, AppCompoundIconTextView itemGameStatus,
      GamePredictionLastGraphContentBinding itemGraph, MaterialTextView itemInfo,
      AppCompoundIconTextView itemParticipants, AppCompatImageView itemPartner,
      RoundRectView itemRightScoreBar, AppCompatImageView itemRightScoreDash,
      AppCompoundIconTextView itemRightScoreInfo, RoundRectView itemRightSpreadBar,
      AppCompatImageView itemRightSpreadDash, AppCompoundIconTextView itemRightSpreadInfo,
      RoundRectView itemRightWinnerBar, AppCompatImageView itemRightWinnerDash,
      AppCompoundIconTextView itemRightWinnerInfo, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, MaterialCardView itemTapTeam1,
      AppCompatImageView itemTapTeam1Dash, MaterialTextView itemTapTeam1Name,
      TextInputEditText itemTapTeam1Score, MaterialCardView itemTapTeam2,
      AppCompatImageView itemTapTeam2Dash, MaterialTextView itemTapTeam2Name,
      TextInputEditText itemTapTeam2Score, MaterialTextView itemTeam1Name,
      MaterialTextView itemTeam1Score, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemActionsParent = itemActionsParent;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemEdit = itemEdit;
    this.itemGameChampionship = itemGameChampionship;
    this.itemGameStatus = itemGameStatus;
    this.itemGraph = itemGraph;
    this.itemInfo = itemInfo;
    this.itemParticipants = itemParticipants;
    this.itemPartner = itemPartner;
    this.itemRightScoreBar = itemRightScoreBar;
    this.itemRightScoreDash = itemRightScoreDash;
    this.itemRightScoreInfo = itemRightScoreInfo;
    this.itemRightSpreadBar = itemRightSpreadBar;
    this.itemRightSpreadDash = itemRightSpreadDash;
    this.itemRightSpreadInfo = itemRightSpreadInfo;
    this.itemRightWinnerBar = itemRightWinnerBar;
    this.itemRightWinnerDash = itemRightWinnerDash;
    this.itemRightWinnerInfo = itemRightWinnerInfo;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTapTeam1 = itemTapTeam1;
    this.itemTapTeam1Dash = itemTapTeam1Dash;
    this.itemTapTeam1Name = itemTapTeam1Name;
    this.itemTapTeam1Score = itemTapTeam1Score;
    this.itemTapTeam2 = itemTapTeam2;
    this.itemTapTeam2Dash = itemTapTeam2Dash;
    this.itemTapTeam2Name = itemTapTeam2Name;
    this.itemTapTeam2Score = itemTapTeam2Score;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  /**
   * Abstract so each implementation decides how a new value reaches the views. The base only
   * declares the field that holds it.
   */
  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout
    // parameters, and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_prediction_screen and returns the binding the data
    // binding framework creates for it. The component is forwarded for any binding adapters that
    // need one.
    return ViewDataBinding.<GamePredictionScreenBinding>inflateInternal(inflater, R.layout.game_prediction_screen, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view with no parent yet. It goes through the two-argument overload
   * below.
   */
  @NonNull
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached with no parent layout
    // parameters and must be added by the caller.
    return ViewDataBinding.<GamePredictionScreenBinding>inflateInternal(inflater, R.layout.game_prediction_screen, null, false, component);
  }

  /**
   * For a view tree already inflated from game_prediction_screen, this attaches a binding to it
   * instead of inflating again.
   */
  public static GamePredictionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePredictionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework builds the binding class for this layout. The
    // result is then cast to this type.
    return (GamePredictionScreenBinding)bind(component, view, R.layout.game_prediction_screen);
  }
}
