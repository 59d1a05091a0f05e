/*
 * Declares the typed handle for a layout with three buttons (a cancel button and two option
 * buttons) and one bindable Organization variable, along with static factories that inflate or
 * bind that layout. The concrete subclass supplies setOrganization, while this class keeps the
 * value in mOrganization and returns it from getOrganization. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads reach the base
 * bind with the same resource.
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
import com.google.android.material.button.MaterialButton;

public abstract class DeleteAccountSsoExternalContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCancel;

  @NonNull
  public final MaterialButton itemOptionAccounts;

  @NonNull
  public final MaterialButton itemOptionData;

  /**
   * Written only by the subclass setter; getOrganization returns it as is, and it is null until a
   * value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected DeleteAccountSsoExternalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemCancel, MaterialButton itemOptionAccounts,
      MaterialButton itemOptionData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemOptionAccounts = itemOptionAccounts;
    this.itemOptionData = itemOptionData;
  }

  /**
   * Abstract so the implementation decides which dirty flag to mark and whether to schedule a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so callers without a component can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountSsoExternalContentBinding>inflateInternal(inflater, R.layout.delete_account_sso_external_content, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached, and no parent layout
    // params are applied.
    return ViewDataBinding.<DeleteAccountSsoExternalContentBinding>inflateInternal(inflater, R.layout.delete_account_sso_external_content, null, false, component);
  }

  public static DeleteAccountSsoExternalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountSsoExternalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeleteAccountSsoExternalContentBinding)bind(component, view, R.layout.delete_account_sso_external_content);
  }
}
