/*
 * Declares the view holder for the game_lineup_player layout. It holds two image views and the
 * card that encloses them, plus a nullable Organization variable that a concrete subclass stores
 * through setOrganization. Callers get an instance through the static inflate or bind methods.
 * Each of these passes this layout's resource id to ViewDataBinding, so the subclass constructor
 * fills the final view fields before any caller can read them.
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

@SuppressWarnings("deprecation")
public abstract class GameLineupPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAction;

  @NonNull
  public final AppCompatImageView itemMug;

  @NonNull
  public final MaterialCardView itemParent;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected GameLineupPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemAction, AppCompatImageView itemMug, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemMug = itemMug;
    this.itemParent = itemParent;
  }

  /**
   * Each subclass decides whether storing the organization also schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default binding component to the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLineupPlayerBinding>inflateInternal(inflater, R.layout.game_lineup_player, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLineupPlayerBinding>inflateInternal(inflater, R.layout.game_lineup_player, null, false, component);
  }

  public static GameLineupPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a game_lineup_player layout; the result of the library call is
    // cast to this type.
    return (GameLineupPlayerBinding)bind(component, view, R.layout.game_lineup_player);
  }
}
