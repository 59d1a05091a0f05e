/*
 * Abstract data-binding class for home_reward_item. It holds the layout's views, two included
 * bindings (one for restricted content and one for time left), and a bindable Organization. The
 * static factories all resolve through ViewDataBinding with R.layout.home_reward_item, and the
 * forms without a component pass DataBindingUtil's default. The concrete subclass supplies
 * setOrganization and links both includes, so they are invalidated, checked and rebound along with
 * this binding.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialCardView itemBuy;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Typed as the app's own AppCompoundIconTextView, so the view at this id must be that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final AppCompoundIconTextView itemPoints;

  @NonNull
  public final MaterialTextView itemPointsInfo;

  @NonNull
  public final LinearProgressIndicator itemProgress;

  @NonNull
  public final AppCompatImageView itemShoppingBag;

  @NonNull
  public final RewardTimeLeftSmallContentBinding itemTime;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 2 for _localFieldCount, one per included binding.
   */
  protected HomeRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialCardView itemBuy,
      AppCompatImageView itemImage, MaterialTextView itemInfo, MaterialCardView itemParent,
      AppCompoundIconTextView itemPoints, MaterialTextView itemPointsInfo,
      LinearProgressIndicator itemProgress, AppCompatImageView itemShoppingBag,
      RewardTimeLeftSmallContentBinding itemTime, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBuy = itemBuy;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
    this.itemPoints = itemPoints;
    this.itemPointsInfo = itemPointsInfo;
    this.itemProgress = itemProgress;
    this.itemShoppingBag = itemShoppingBag;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and with attachToRoot true the new view is also added
    // to it.
    return ViewDataBinding.<HomeRewardItemBinding>inflateInternal(inflater, R.layout.home_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must place the root view.
    return ViewDataBinding.<HomeRewardItemBinding>inflateInternal(inflater, R.layout.home_reward_item, null, false, component);
  }

  public static HomeRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from home_reward_item; the cast relies on that.
    return (HomeRewardItemBinding)bind(component, view, R.layout.home_reward_item);
  }
}
