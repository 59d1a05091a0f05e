/*
 * Abstract binding for the reward_voucher_activate_popup layout that exposes the steps
 * RecyclerView and its CircleIndicator2 as public final fields and keeps the organization
 * variable. The static inflate and bind methods create instances via ViewDataBinding with
 * R.layout.reward_voucher_activate_popup and return the concrete subclass, which implements
 * setOrganization. Variants without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for the reward_voucher_activate_popup layout: the activation steps list and its
 * indicator.
 */
public abstract class RewardVoucherActivatePopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleIndicator2 recyclerViewIndicator;

  @Bindable
  protected Organization mOrganization;

  protected RewardVoucherActivatePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CircleIndicator2 recyclerViewIndicator) {
    // _localFieldCount tells the superclass how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardVoucherActivatePopupBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned view is detached and has no parent layout params.
    return ViewDataBinding.<RewardVoucherActivatePopupBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_popup, null, false, component);
  }

  public static RewardVoucherActivatePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivatePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from reward_voucher_activate_popup, otherwise the cast fails.
    return (RewardVoucherActivatePopupBinding)bind(component, view, R.layout.reward_voucher_activate_popup);
  }
}
