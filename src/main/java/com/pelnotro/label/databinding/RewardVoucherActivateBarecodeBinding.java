/*
 * Abstract binding for the reward_voucher_activate_barecode layout that exposes its three id'd
 * views as public final fields and keeps the organization variable. The static inflate and bind
 * methods are the entry points: each resolves R.layout.reward_voucher_activate_barecode through
 * ViewDataBinding and returns the concrete subclass, which implements setOrganization. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_voucher_activate_barecode layout: the barcode of an activated voucher
 * and its countdown.
 */
public abstract class RewardVoucherActivateBarecodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBareCode;

  @NonNull
  public final MaterialTextView itemTime;

  @NonNull
  public final LinearLayoutCompat itemTimeParent;

  @Bindable
  protected Organization mOrganization;

  protected RewardVoucherActivateBarecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBareCode, MaterialTextView itemTime,
      LinearLayoutCompat itemTimeParent) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes the
    // count its layout needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBareCode = itemBareCode;
    this.itemTime = itemTime;
    this.itemTimeParent = itemTimeParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardVoucherActivateBarecodeBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_barecode, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false: the view comes back detached and without parent layout params.
    return ViewDataBinding.<RewardVoucherActivateBarecodeBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_barecode, null, false, component);
  }

  public static RewardVoucherActivateBarecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivateBarecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this
    // layout.
    return (RewardVoucherActivateBarecodeBinding)bind(component, view, R.layout.reward_voucher_activate_barecode);
  }
}
