/*
 * Abstract binding for the reward_voucher_activate_normal layout, holding its time text and time
 * container as public final fields plus the organization variable. Callers obtain an instance
 * through the static inflate or bind methods, which go through ViewDataBinding with
 * R.layout.reward_voucher_activate_normal and yield the concrete subclass. That subclass supplies
 * setOrganization, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_voucher_activate_normal layout: the countdown of an activated voucher.
 */
public abstract class RewardVoucherActivateNormalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTime;

  @NonNull
  public final LinearLayoutCompat itemTimeParent;

  @Bindable
  protected Organization mOrganization;

  protected RewardVoucherActivateNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemTime, LinearLayoutCompat itemTimeParent) {
    // The superclass uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTime = itemTime;
    this.itemTimeParent = itemTimeParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardVoucherActivateNormalBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_normal, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view carries no parent layout params.
    return ViewDataBinding.<RewardVoucherActivateNormalBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_normal, null, false, component);
  }

  public static RewardVoucherActivateNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivateNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from reward_voucher_activate_normal.
    return (RewardVoucherActivateNormalBinding)bind(component, view, R.layout.reward_voucher_activate_normal);
  }
}
