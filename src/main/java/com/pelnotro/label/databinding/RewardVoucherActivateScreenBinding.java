/*
 * Declares typed handles for the title, voucher, description, image and partner views of the
 * reward_voucher_activate_screen layout, plus a bindable organization variable. The overloads
 * without a component forward DataBindingUtil's default component to those with one, and those
 * inflate through ViewDataBinding.inflateInternal. bind wraps an already inflated view.
 * RewardVoucherActivateScreenBindingImpl supplies the view references and implements
 * setOrganization, which also forwards the value into the included toolbar.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardVoucherActivateScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerTitle;

  @NonNull
  public final LinearLayoutCompat containerVoucher;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Read by getOrganization. It is null until a subclass stores a value through setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * All six view references arrive already located by the subclass. Two of them are
   * LinearLayoutCompat containers and the rest are leaf views.
   */
  protected RewardVoucherActivateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerTitle, LinearLayoutCompat containerVoucher,
      MaterialTextView itemDescription, AppCompatImageView itemImage, AppCompatImageView itemPartner,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTitle = containerTitle;
    this.containerVoucher = containerVoucher;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the inflated view is left
    // unattached.
    return ViewDataBinding.<RewardVoucherActivateScreenBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<RewardVoucherActivateScreenBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_screen, null, false, component);
  }

  public static RewardVoucherActivateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivateScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from reward_voucher_activate_screen.
    return (RewardVoucherActivateScreenBinding)bind(component, view, R.layout.reward_voucher_activate_screen);
  }
}
