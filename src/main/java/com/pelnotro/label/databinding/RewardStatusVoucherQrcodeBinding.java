/*
 * Gives typed access to the QR code image of the reward_status_voucher_qrcode layout and keeps an
 * Organization that the implementing subclass stores. Inflating or binding goes through
 * ViewDataBinding with this layout id, which selects the matching implementation.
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
 * Binding for the reward_status_voucher_qrcode layout: the QR code of a voucher.
 */
public abstract class RewardStatusVoucherQrcodeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the implementation's mapped views.
   */
  @NonNull
  public final AppCompatImageView itemQrCode;

  /**
   * Only the subclass setOrganization writes it; getOrganization returns it unchanged, or null if
   * it was never set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The implementation passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected RewardStatusVoucherQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQrCode = itemQrCode;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes a component; the overload above passes the default component here.
   */
  @NonNull
  @Deprecated
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusVoucherQrcodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_qrcode, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusVoucherQrcodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_qrcode, null, false, component);
  }

  /**
   * Use only on a view inflated from reward_status_voucher_qrcode, because the overload below
   * casts to this type.
   */
  public static RewardStatusVoucherQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusVoucherQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardStatusVoucherQrcodeBinding)bind(component, view, R.layout.reward_status_voucher_qrcode);
  }
}
