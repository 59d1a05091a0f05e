/*
 * Types the reward_voucher_popup_2 layout as a binding object. It exposes an email text view, a
 * points text view and an Organization variable. Each static inflate or bind helper funnels into
 * ViewDataBinding with this layout's id. The concrete subclass those calls create takes the two
 * views from its mapped slots and implements setOrganization. getOrganization returns the value
 * that subclass stores.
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

public abstract class RewardVoucherPopup2Binding extends ViewDataBinding {
  /**
   * Text view with id item_email, taken by the subclass from slot 1 of the mapped array.
   */
  @NonNull
  public final MaterialTextView itemEmail;

  /**
   * Text view with id item_points, taken from slot 2 of the mapped array.
   */
  @NonNull
  public final MaterialTextView itemPoints;

  /**
   * Last value passed to setOrganization, or null if it was never called.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardVoucherPopup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemEmail, MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(Organization organization);

  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardVoucherPopup2Binding>inflateInternal(inflater, R.layout.reward_voucher_popup_2, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<RewardVoucherPopup2Binding>inflateInternal(inflater, R.layout.reward_voucher_popup_2, null, false, component);
  }

  public static RewardVoucherPopup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherPopup2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from reward_voucher_popup_2, since the layout id
    // passed here selects the binding class.
    return (RewardVoucherPopup2Binding)bind(component, view, R.layout.reward_voucher_popup_2);
  }
}
