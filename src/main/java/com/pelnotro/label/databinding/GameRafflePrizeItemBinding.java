/*
 * Gives typed access to the views of the game_raffle_prize_item layout and to one Organization
 * variable. Inflation or binding goes through the data binding library, which returns a concrete
 * binding whose public fields already refer to the views. The organization given to
 * setOrganization is kept in mOrganization; the concrete subclass passes it on to the included
 * divider binding during a rebind.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each field is final and set once, so the binding stays tied to the single view tree it was built
 * for.
 */
public abstract class GameRafflePrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCount;

  @NonNull
  public final MaterialTextView itemDetails;

  /**
   * A nested binding for an included layout, not a view; the subclass forwards the organization to
   * it.
   */
  @NonNull
  public final GeneralVerticalDividerContentBinding itemDivider;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * The card fields are containers around the count and image views, exposed so callers can reach
   * them directly.
   */
  @NonNull
  public final MaterialCardView itemParentCount;

  @NonNull
  public final MaterialCardView itemParentImage;

  @NonNull
  public final AppCompatImageView itemWinerImage;

  @NonNull
  public final MaterialTextView itemWinerName;

  @NonNull
  public final LinearLayoutCompat itemWinner;

  /**
   * The last value passed to setOrganization, returned as is by getOrganization; null means none
   * was set or null was passed.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 1 as _localFieldCount, the single observed slot for itemDivider.
   */
  protected GameRafflePrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCount, MaterialTextView itemDetails,
      GeneralVerticalDividerContentBinding itemDivider, AppCompatImageView itemImage,
      MaterialTextView itemName, MaterialCardView itemParentCount,
      MaterialCardView itemParentImage, AppCompatImageView itemWinerImage,
      MaterialTextView itemWinerName, LinearLayoutCompat itemWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCount = itemCount;
    this.itemDetails = itemDetails;
    this.itemDivider = itemDivider;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemParentCount = itemParentCount;
    this.itemParentImage = itemParentImage;
    this.itemWinerImage = itemWinerImage;
    this.itemWinerName = itemWinerName;
    this.itemWinner = itemWinner;
  }

  /**
   * The implementation stores the value and schedules a rebind; the divider receives it only when
   * executeBindings runs.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate methods if possible.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_raffle_prize_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_raffle_prize_item and builds the binding for it; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<GameRafflePrizeItemBinding>inflateInternal(inflater, R.layout.game_raffle_prize_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate methods if possible.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_raffle_prize_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view has no parent until the caller adds it.
    return ViewDataBinding.<GameRafflePrizeItemBinding>inflateInternal(inflater, R.layout.game_raffle_prize_item, null, false, component);
  }

  public static GameRafflePrizeItemBinding bind(@NonNull View view) {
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
  public static GameRafflePrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for the view, and the result is
    // cast to this type.
    return (GameRafflePrizeItemBinding)bind(component, view, R.layout.game_raffle_prize_item);
  }
}
