/*
 * Holds typed references to every view and included-layout binding in the game_prediction_item
 * layout, plus one bindable Organization value that feeds them. The static inflate and bind
 * factories are the entry points: the shorter forms add the default binding component and defer to
 * the longer ones, which hand the layout id to ViewDataBinding to build the view tree. The view
 * references are filled once by the constructor and never change. The organization is stored here
 * but written only through the abstract setter, whose subclass marks it dirty and schedules a
 * rebind.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses must implement setOrganization. GamePredictionItemBindingImpl does so by storing the
 * value, setting a dirty bit and requesting a rebind.
 */
public abstract class GamePredictionItemBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout. The subclass watches it for changes and passes the
   * organization down to it on each full rebind.
   */
  @NonNull
  public final GamePredictionBottomContentBinding itemBottom;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppCompoundIconTextView itemMatchStatus;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialCardView itemTapTeam1;

  @NonNull
  public final AppCompatImageView itemTapTeam1Dash;

  @NonNull
  public final MaterialTextView itemTapTeam1Name;

  @NonNull
  public final AppCompoundIconTextView itemTapTeam1Score;

  @NonNull
  public final MaterialCardView itemTapTeam2;

  @NonNull
  public final AppCompatImageView itemTapTeam2Dash;

  @NonNull
  public final MaterialTextView itemTapTeam2Name;

  @NonNull
  public final AppCompoundIconTextView itemTapTeam2Score;

  @NonNull
  public final ShapeableImageView itemTeam1Icon;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final ShapeableImageView itemTeam2Icon;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final FrameLayout itemTeams;

  @NonNull
  public final GameItemTypeBinding itemType;

  /**
   * Null until setOrganization is first called. The subclass reports each write to observers under
   * property id 4.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 4 as _localFieldCount, one slot for each included binding it observes:
   * status, points status, type and bottom.
   */
  protected GamePredictionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GamePredictionBottomContentBinding itemBottom, MaterialTextView itemDate,
      MaterialTextView itemInfo, AppCompoundIconTextView itemMatchStatus,
      AppCompoundIconTextView itemParticipants, GameItemPointsStatusBinding itemPointsStatus,
      GameItemStatusBinding itemStatus, MaterialCardView itemTapTeam1,
      AppCompatImageView itemTapTeam1Dash, MaterialTextView itemTapTeam1Name,
      AppCompoundIconTextView itemTapTeam1Score, MaterialCardView itemTapTeam2,
      AppCompatImageView itemTapTeam2Dash, MaterialTextView itemTapTeam2Name,
      AppCompoundIconTextView itemTapTeam2Score, ShapeableImageView itemTeam1Icon,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      ShapeableImageView itemTeam2Icon, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score, FrameLayout itemTeams, GameItemTypeBinding itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottom = itemBottom;
    this.itemDate = itemDate;
    this.itemInfo = itemInfo;
    this.itemMatchStatus = itemMatchStatus;
    this.itemParticipants = itemParticipants;
    this.itemPointsStatus = itemPointsStatus;
    this.itemStatus = itemStatus;
    this.itemTapTeam1 = itemTapTeam1;
    this.itemTapTeam1Dash = itemTapTeam1Dash;
    this.itemTapTeam1Name = itemTapTeam1Name;
    this.itemTapTeam1Score = itemTapTeam1Score;
    this.itemTapTeam2 = itemTapTeam2;
    this.itemTapTeam2Dash = itemTapTeam2Dash;
    this.itemTapTeam2Name = itemTapTeam2Name;
    this.itemTapTeam2Score = itemTapTeam2Score;
    this.itemTeam1Icon = itemTeam1Icon;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Icon = itemTeam2Icon;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
    this.itemType = itemType;
  }

  /**
   * Callers must use this setter rather than write mOrganization directly, because only the setter
   * flags the binding dirty and schedules executeBindings.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Gives back the last value passed to setOrganization, or null if it was never set.
    return mOrganization;
  }

  @NonNull
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. The new tree joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_prediction_item, optionally under root, and returns
    // the binding tied to the new root view. A null root is accepted.
    return ViewDataBinding.<GamePredictionItemBinding>inflateInternal(inflater, R.layout.game_prediction_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the layout is inflated detached. Layout parameters from a parent
    // are therefore not applied.
    return ViewDataBinding.<GamePredictionItemBinding>inflateInternal(inflater, R.layout.game_prediction_item, null, false, component);
  }

  public static GamePredictionItemBinding bind(@NonNull View view) {
    // Builds the binding over a view tree that already exists instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static GamePredictionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from game_prediction_item, since the layout
    // id selects the binding type.
    return (GamePredictionItemBinding)bind(component, view, R.layout.game_prediction_item);
  }
}
