/*
 * Declares the typed views and the Organization variable of the rewards_purchased_item layout, and
 * leaves setOrganization and the rebind logic to the concrete subclass. Instances come only from
 * the static inflate and bind factories, which pass the layout id rewards_purchased_item to
 * ViewDataBinding. The short overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the rewards_purchased_item layout: one purchased reward with its image, partner,
 * type, included time left, title, points and status.
 */
public abstract class RewardsPurchasedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialButton itemPoints;

  @NonNull
  public final MaterialButton itemStatus;

  /**
   * This is a nested binding of the included reward_time_left_small_content layout, not a plain
   * view. The subclass forwards the organization and invalidation to it.
   */
  @NonNull
  public final RewardTimeLeftSmallContentBinding itemTime;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  /**
   * Written only by the subclass setter; getOrganization returns it as last set, or null before
   * any set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed local fields the subclass reserves. The views
   * arrive already cast by the subclass from its binding array.
   */
  protected RewardsPurchasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, AppCompatImageView itemPartner, MaterialButton itemPoints,
      MaterialButton itemStatus, RewardTimeLeftSmallContentBinding itemTime,
      MaterialTextView itemTitle, AppCompatImageView itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates rewards_purchased_item with the given parent and attach choice, and returns its
    // typed binding.
    return ViewDataBinding.<RewardsPurchasedItemBinding>inflateInternal(inflater, R.layout.rewards_purchased_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against one and the view
    // comes back unattached.
    return ViewDataBinding.<RewardsPurchasedItemBinding>inflateInternal(inflater, R.layout.rewards_purchased_item, null, false, component);
  }

  public static RewardsPurchasedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPurchasedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // rewards_purchased_item.
    return (RewardsPurchasedItemBinding)bind(component, view, R.layout.rewards_purchased_item);
  }
}
