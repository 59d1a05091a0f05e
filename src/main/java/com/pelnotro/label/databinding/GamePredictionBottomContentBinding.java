/*
 * Declares the typed view holder for the prediction bottom content layout. It holds three parallel
 * groups of a bar, a dash image and an info text (score, spread and winner), a sponsor image, and
 * a bindable Organization variable. Static inflate and bind entry points delegate to
 * ViewDataBinding, which builds the concrete subclass and passes the located views to the
 * protected constructor. Callers reach each view by its public field and supply the variable
 * through setOrganization.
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
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.github.florent37.shapeofview.shapes.RoundRectView;

@SuppressWarnings("unchecked")
public abstract class GamePredictionBottomContentBinding extends ViewDataBinding {
  /**
   * The score, spread and winner groups each have a RoundRectView bar, an AppCompatImageView dash
   * and an AppCompoundIconTextView info, declared score first, then spread, then winner.
   */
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

  /**
   * Shares the AppCompatImageView type with the three dash fields.
   */
  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * Backing value for the organization variable, null until a subclass stores it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Assigns ten views strictly by position. Three parameters share the RoundRectView type, four
   * share AppCompatImageView and three share AppCompoundIconTextView, so swapping two arguments of
   * the same type still compiles but wires the wrong view, such as the score bar landing in
   * itemRightSpreadBar.
   */
  protected GamePredictionBottomContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectView itemRightScoreBar, AppCompatImageView itemRightScoreDash,
      AppCompoundIconTextView itemRightScoreInfo, RoundRectView itemRightSpreadBar,
      AppCompatImageView itemRightSpreadDash, AppCompoundIconTextView itemRightSpreadInfo,
      RoundRectView itemRightWinnerBar, AppCompatImageView itemRightWinnerDash,
      AppCompoundIconTextView itemRightWinnerInfo, AppCompatImageView itemSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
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
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the stored reference without copying; it may be null.
    return mOrganization;
  }

  @NonNull
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only; with true, the view
    // is added to root.
    return ViewDataBinding.<GamePredictionBottomContentBinding>inflateInternal(inflater, R.layout.game_prediction_bottom_content, root, attachToRoot, component);
  }

  @NonNull
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<GamePredictionBottomContentBinding>inflateInternal(inflater, R.layout.game_prediction_bottom_content, null, false, component);
  }

  public static GamePredictionBottomContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePredictionBottomContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves by layout id, so the cast holds only for views inflated from
    // game_prediction_bottom_content.
    return (GamePredictionBottomContentBinding)bind(component, view, R.layout.game_prediction_bottom_content);
  }
}
