/*
 * Declares the abstract binding for reward_buy_success_popup: the contact image, name and position
 * views plus a bindable Organization. Inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.reward_buy_success_popup, and bind overloads call ViewDataBinding.bind. Both construct
 * the subclass, which fills these final fields. The fields are how outside code reaches the views.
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
 * Binding for the reward_buy_success_popup layout: the picture, name and position of the reward
 * contact after a purchase.
 */
public abstract class RewardBuySuccessPopupBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView; the subclass casts the mapped view to this type, so changing the
   * view class in the layout fails at construction.
   */
  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final MaterialTextView itemContactName;

  @NonNull
  public final MaterialTextView itemContactPosition;

  /**
   * Kept for getOrganization even though no expression in the layout uses it.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardBuySuccessPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemContactImage, MaterialTextView itemContactName,
      MaterialTextView itemContactPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactPosition = itemContactPosition;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout even when that layout is attached to root.
    return ViewDataBinding.<RewardBuySuccessPopupBinding>inflateInternal(inflater, R.layout.reward_buy_success_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent; the caller attaches getRoot().
    return ViewDataBinding.<RewardBuySuccessPopupBinding>inflateInternal(inflater, R.layout.reward_buy_success_popup, null, false, component);
  }

  public static RewardBuySuccessPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardBuySuccessPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepted only for views inflated from reward_buy_success_popup, because the library checks
    // the layout tag.
    return (RewardBuySuccessPopupBinding)bind(component, view, R.layout.reward_buy_success_popup);
  }
}
