/*
 * Gives typed access to the views of the game_raffle_win_screen layout and to one Organization
 * variable. The static inflate methods inflate that layout and the bind methods wrap an existing
 * view, both through the data binding library, which returns a concrete binding whose public
 * fields already point at the layout's views. Callers pass an Organization to setOrganization; its
 * effect on the views depends on the concrete subclass, and getOrganization returns whatever was
 * last stored.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are final and assigned once, so they always refer to the views of the tree the
 * binding was made for.
 */
public abstract class GameRaffleWinScreenBinding extends ViewDataBinding {
  /**
   * The container of the won-indicator views, exposed so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout gameRaffleWonIndicator;

  @NonNull
  public final AppCompatButton raffleCloseButton;

  @NonNull
  public final AppCompatImageView raffleFireworksBig;

  @NonNull
  public final AppCompatImageView raffleFireworksSmall;

  @NonNull
  public final AppCompatButton raffleSeeButton;

  @NonNull
  public final AppCompatTextView raffleWinPrize;

  @NonNull
  public final AppCompatTextView raffleWinUser;

  /**
   * The field is named after its view id, text, as it stands.
   */
  @NonNull
  public final MaterialTextView text;

  /**
   * Written by the concrete subclass in setOrganization; getOrganization returns it unchanged,
   * null included.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The view arguments come already resolved from the inflated tree, and _localFieldCount reserves
   * observed slots in the base class.
   */
  protected GameRaffleWinScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameRaffleWonIndicator, AppCompatButton raffleCloseButton,
      AppCompatImageView raffleFireworksBig, AppCompatImageView raffleFireworksSmall,
      AppCompatButton raffleSeeButton, AppCompatTextView raffleWinPrize,
      AppCompatTextView raffleWinUser, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRaffleWonIndicator = gameRaffleWonIndicator;
    this.raffleCloseButton = raffleCloseButton;
    this.raffleFireworksBig = raffleFireworksBig;
    this.raffleFireworksSmall = raffleFireworksSmall;
    this.raffleSeeButton = raffleSeeButton;
    this.raffleWinPrize = raffleWinPrize;
    this.raffleWinUser = raffleWinUser;
    this.text = text;
  }

  /**
   * Declared abstract so the concrete binding decides how the value reaches the views and when a
   * rebind is scheduled.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate methods if possible.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_raffle_win_screen, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_raffle_win_screen and builds the binding for it; with
    // attachToRoot false, root only lends layout params.
    return ViewDataBinding.<GameRaffleWinScreenBinding>inflateInternal(inflater, R.layout.game_raffle_win_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate methods if possible.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_raffle_win_screen, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created without a parent, and the caller must add it
    // somewhere to show it.
    return ViewDataBinding.<GameRaffleWinScreenBinding>inflateInternal(inflater, R.layout.game_raffle_win_screen, null, false, component);
  }

  public static GameRaffleWinScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other bind methods if possible.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GameRaffleWinScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates for the view, and the result
    // is cast to this type.
    return (GameRaffleWinScreenBinding)bind(component, view, R.layout.game_raffle_win_screen);
  }
}
