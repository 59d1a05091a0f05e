/*
 * Declares typed handles for the views of the reward_voucher_activate_qrcode layout, plus a
 * bindable organization variable that subclasses set. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the overloads that take one, and those inflate the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that is
 * already inflated. RewardVoucherActivateQrcodeBindingImpl passes the located views into the
 * constructor and implements setOrganization.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardVoucherActivateQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerTimer;

  @NonNull
  public final AppCompatImageView itemQrCode;

  @NonNull
  public final MaterialTextView itemTime;

  @NonNull
  public final LinearLayoutCompat itemTimeParent;

  /**
   * Read by getOrganization. It stays null until a subclass's setOrganization stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The four views arrive already found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields it tracks for change notifications.
   */
  protected RewardVoucherActivateQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerTimer, AppCompatImageView itemQrCode, MaterialTextView itemTime,
      LinearLayoutCompat itemTimeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimer = containerTimer;
    this.itemQrCode = itemQrCode;
    this.itemTime = itemTime;
    this.itemTimeParent = itemTimeParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new view is not
    // added to it.
    return ViewDataBinding.<RewardVoucherActivateQrcodeBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<RewardVoucherActivateQrcodeBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_qrcode, null, false, component);
  }

  public static RewardVoucherActivateQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivateQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from reward_voucher_activate_qrcode.
    return (RewardVoucherActivateQrcodeBinding)bind(component, view, R.layout.reward_voucher_activate_qrcode);
  }
}
