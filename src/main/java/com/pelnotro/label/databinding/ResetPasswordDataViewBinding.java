/*
 * Declares the typed holder for the reset_password_data_view layout: the reset code, new password
 * and confirmation fields, the confirm button, and a bindable Organization. The static inflate and
 * bind methods resolve the layout resource and let the data binding library create the concrete
 * class. setOrganization is abstract, so that class decides whether storing a value triggers any
 * rebind.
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

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reset_password_data_view layout: the code and new password fields and the
 * confirm button of the password reset.
 */
public abstract class ResetPasswordDataViewBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText resetCode;

  @NonNull
  public final AppTextInputEditText resetConfPassword;

  @NonNull
  public final MaterialButton resetConfirm;

  @NonNull
  public final AppTextInputEditText resetPassword;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters come in name order (code, confirmation, button, password), not in the order the
   * views sit in the layout, so a subclass must pass each view to the matching position.
   */
  protected ResetPasswordDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText resetCode, AppTextInputEditText resetConfPassword,
      MaterialButton resetConfirm, AppTextInputEditText resetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetCode = resetCode;
    this.resetConfPassword = resetConfPassword;
    this.resetConfirm = resetConfirm;
    this.resetPassword = resetPassword;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns whatever setOrganization last stored, or null before the first call.
    return mOrganization;
  }

  @NonNull
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params; attachToRoot decides whether the inflated form
    // is also added to it.
    return ViewDataBinding.<ResetPasswordDataViewBinding>inflateInternal(inflater, R.layout.reset_password_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ResetPasswordDataViewBinding>inflateInternal(inflater, R.layout.reset_password_data_view, null, false, component);
  }

  public static ResetPasswordDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the reset_password_data_view layout id.
    return (ResetPasswordDataViewBinding)bind(component, view, R.layout.reset_password_data_view);
  }
}
