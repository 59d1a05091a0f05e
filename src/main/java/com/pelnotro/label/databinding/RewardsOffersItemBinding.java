/*
 * Abstract binding for one reward offer row in rewards_offers_item. It exposes the row's cards,
 * images, title and info texts, a compound-icon points view, a linear progress indicator, two
 * frame containers and two included bindings, plus a bindable Organization. The protected
 * constructor stores sixteen views and bindings in the order the subclass passes them. inflate and
 * bind overloads without a component delegate to those taking DataBindingUtil's default component,
 * which inflate or attach the rewards_offers_item layout. setOrganization is implemented by the
 * subclass.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardsOffersItemBinding extends ViewDataBinding {
  /**
   * A nested binding of an included layout, not a view; its views are reached through it.
   */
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

  @NonNull
  public final AppCompatImageView itemPartner;

  /**
   * An app-specific view class rather than a Material text view, so its own API applies when
   * setting points.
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
  public final FrameLayout itemSoldOut;

  /**
   * Also an included layout's binding rather than a view, despite the item prefix.
   */
  @NonNull
  public final RewardTimeLeftSmallContentBinding itemTime;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final FrameLayout parentInfo;

  /**
   * Stored here so getOrganization works for every subclass; only setOrganization writes it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Arguments are taken by position, and many share a type: three MaterialCardViews, four image
   * views, three MaterialTextViews and two FrameLayouts. A swapped argument therefore compiles and
   * silently binds the wrong view.
   */
  protected RewardsOffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialCardView itemBuy,
      AppCompatImageView itemImage, MaterialTextView itemInfo, MaterialCardView itemParent,
      AppCompatImageView itemPartner, AppCompoundIconTextView itemPoints,
      MaterialTextView itemPointsInfo, LinearProgressIndicator itemProgress,
      AppCompatImageView itemShoppingBag, FrameLayout itemSoldOut,
      RewardTimeLeftSmallContentBinding itemTime, MaterialTextView itemTitle,
      AppCompatImageView itemType, MaterialCardView materialCardView, FrameLayout parentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBuy = itemBuy;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemPointsInfo = itemPointsInfo;
    this.itemProgress = itemProgress;
    this.itemShoppingBag = itemShoppingBag;
    this.itemSoldOut = itemSoldOut;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.materialCardView = materialCardView;
    this.parentInfo = parentInfo;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the row is returned
    // detached, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rewards_offers_item and returns the binding created for it.
    return ViewDataBinding.<RewardsOffersItemBinding>inflateInternal(inflater, R.layout.rewards_offers_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RewardsOffersItemBinding>inflateInternal(inflater, R.layout.rewards_offers_item, null, false, component);
  }

  public static RewardsOffersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsOffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from rewards_offers_item, whose binding has this
    // type.
    return (RewardsOffersItemBinding)bind(component, view, R.layout.rewards_offers_item);
  }
}
