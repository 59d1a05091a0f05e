/*
 * Types the reward_voucher_popup_1 layout as a binding object. It exposes one text view and an
 * Organization variable. Every static inflate and bind helper ends in a ViewDataBinding call that
 * carries this layout's id. The concrete subclass those calls create fills itemLocation from its
 * mapped views and implements setOrganization. getOrganization reads back the field that subclass
 * writes.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardVoucherPopup1Binding extends ViewDataBinding {
  /**
   * Text view with id item_location, passed in by the subclass constructor from its mapped view
   * array. It is final, so it stays the same view for the life of the binding.
   */
  @NonNull
  public final MaterialTextView itemLocation;

  /**
   * Holds whatever setOrganization last stored, and is null until then.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardVoucherPopup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLocation = itemLocation;
  }

  public abstract void setOrganization(Organization organization);

  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters come from the app-wide component
    // rather than a per-call one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardVoucherPopup1Binding>inflateInternal(inflater, R.layout.reward_voucher_popup_1, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the new view is not attached
    // anywhere.
    return ViewDataBinding.<RewardVoucherPopup1Binding>inflateInternal(inflater, R.layout.reward_voucher_popup_1, null, false, component);
  }

  public static RewardVoucherPopup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherPopup1Binding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view against this layout's id. The cast assumes the view was inflated from
    // reward_voucher_popup_1.
    return (RewardVoucherPopup1Binding)bind(component, view, R.layout.reward_voucher_popup_1);
  }
}
