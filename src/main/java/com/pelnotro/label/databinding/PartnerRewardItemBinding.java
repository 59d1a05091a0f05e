/*
 * Declares the typed view holder for one partner reward card: its image, name and points views,
 * the binding of the included general_restricted_content layout, and an Organization variable.
 * Static factories either inflate partner_reward_item or attach to a view already inflated from
 * it. Overloads that omit a component use DataBindingUtil's default one. The subclass implements
 * setOrganization, which is where the value is pushed on to the include; getOrganization only
 * returns the stored field.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the partner_reward_item layout: one reward of a partner with its image, name, points
 * and the restricted-content include.
 */
public abstract class PartnerRewardItemBinding extends ViewDataBinding {
  /**
   * Binding of the included layout rather than a view; its own root sits inside this card.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  /**
   * Views located by their ids and passed in already cast by the subclass constructor.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Both text views are bound only by id; nothing in this binding writes their text.
   */
  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPoints;

  /**
   * Read by the subclass in executeBindings; write it through setOrganization so the change is
   * flagged and rebound.
   */
  @Bindable
  protected Organization mOrganization;

  protected PartnerRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      MaterialTextView itemName, MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses root for layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerRewardItemBinding>inflateInternal(inflater, R.layout.partner_reward_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller adds the view.
   */
  @NonNull
  public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartnerRewardItemBinding>inflateInternal(inflater, R.layout.partner_reward_item, null, false, component);
  }

  /**
   * Reuses an existing partner_reward_item view instead of inflating.
   */
  public static PartnerRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartnerRewardItemBinding)bind(component, view, R.layout.partner_reward_item);
  }
}
