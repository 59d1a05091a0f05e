/*
 * Gives typed access to the views of the game_raffle_item layout and to one Organization variable.
 * The static inflate methods inflate that layout and the bind methods wrap a view that is already
 * inflated; both paths go through the data binding library, which builds the concrete binding, so
 * callers get a GameRaffleItemBinding whose public fields already point at the views. A caller
 * then passes an Organization to setOrganization, which the concrete subclass stores in
 * mOrganization and applies to the views during a later rebind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is final and assigned once in the constructor, so a rebind changes what the
 * views show, never which views the fields refer to.
 */
public abstract class GameRaffleItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialButton itemAction;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemRewadsCount;

  @NonNull
  public final RecyclerView itemRewards;

  @NonNull
  public final MaterialTextView itemRules;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialTextView itemTimeInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final GameItemTypeBinding itemType;

  /**
   * Holds the last value passed to setOrganization; only the subclass writes it, and
   * getOrganization returns the field as is, null included.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 3, one per included binding. The view arguments arrive already resolved from the inflated
   * tree.
   */
  protected GameRaffleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
      AppCompatImageView itemImage, AppCompoundIconTextView itemParticipants,
      AppCompatImageView itemPartner, MaterialTextView itemRewadsCount, RecyclerView itemRewards,
      MaterialTextView itemRules, GameItemStatusBinding itemStatus, MaterialTextView itemTimeInfo,
      MaterialTextView itemTitle, GameItemTypeBinding itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemAction = itemAction;
    this.itemImage = itemImage;
    this.itemParticipants = itemParticipants;
    this.itemPartner = itemPartner;
    this.itemRewadsCount = itemRewadsCount;
    this.itemRewards = itemRewards;
    this.itemRules = itemRules;
    this.itemStatus = itemStatus;
    this.itemTimeInfo = itemTimeInfo;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  /**
   * The implementation shown stores the value and schedules a rebind; the views themselves change
   * later, during executeBindings, not inside this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so binding adapters installed through
    // DataBindingUtil.setDefaultComponent take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate methods if possible.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_raffle_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_raffle_item and returns the binding the library
    // creates for it; with attachToRoot false, root only supplies layout params and the view is
    // not added to it.
    return ViewDataBinding.<GameRaffleItemBinding>inflateInternal(inflater, R.layout.game_raffle_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate methods if possible.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.game_raffle_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the new view has no parent and no layout params from one until
    // the caller adds it somewhere.
    return ViewDataBinding.<GameRaffleItemBinding>inflateInternal(inflater, R.layout.game_raffle_item, null, false, component);
  }

  public static GameRaffleItemBinding bind(@NonNull View view) {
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
  public static GameRaffleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (GameRaffleItemBinding)bind(component, view, R.layout.game_raffle_item);
  }
}
