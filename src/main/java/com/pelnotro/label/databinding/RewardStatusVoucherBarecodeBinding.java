/*
 * Gives typed access to the single barcode image of the reward_status_voucher_barecode layout and
 * keeps an Organization that the implementing subclass stores. The static inflate and bind methods
 * pass this layout id to ViewDataBinding so the matching implementation is created.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_status_voucher_barecode layout: the barcode of a voucher.
 */
public abstract class RewardStatusVoucherBarecodeBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the implementation takes it from slot 1 of its mapped views.
   */
  @NonNull
  public final AppCompatImageView itemBareCode;

  /**
   * Written only through the subclass setOrganization and returned as is by getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The implementation passes 0 local fields, as nothing in this layout is observed.
   */
  protected RewardStatusVoucherBarecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBareCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBareCode = itemBareCode;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the three-argument form above supplies the
   * default one.
   */
  @NonNull
  @Deprecated
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusVoucherBarecodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_barecode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached and its layout parameters unresolved
   * until the caller adds it.
   */
  @NonNull
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusVoucherBarecodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_barecode, null, false, component);
  }

  /**
   * The view must come from reward_status_voucher_barecode, since the overload below casts the
   * result to this type.
   */
  public static RewardStatusVoucherBarecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusVoucherBarecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardStatusVoucherBarecodeBinding)bind(component, view, R.layout.reward_status_voucher_barecode);
  }
}
