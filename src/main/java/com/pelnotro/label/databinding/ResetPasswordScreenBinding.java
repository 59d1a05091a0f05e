/*
 * Declares the typed holder for the reset_password_screen layout. It holds the two included
 * sub-bindings (the back/skip bar and the reset form), the branding image and a bindable
 * Organization. Callers get an instance through the static inflate or bind methods, which pass the
 * layout resource to the data binding library. setOrganization is abstract, so the concrete class
 * controls when the value reaches the views.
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
 * Binding for the reset_password_screen layout: the sign-in branding, the included back and skip
 * actions and the included reset form.
 */
public abstract class ResetPasswordScreenBinding extends ViewDataBinding {
  /**
   * This field holds a full child binding rather than a view, so the form's fields are reached as
   * resetPasswordDataView.resetCode and so on.
   */
  @NonNull
  public final ResetPasswordDataViewBinding resetPasswordDataView;

  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final AppCompatImageView signInBranding;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters are in name order, not in the slot order the subclass maps them from.
   */
  protected ResetPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResetPasswordDataViewBinding resetPasswordDataView,
      SignInBackSkipContentBinding signInBackSkipContent, AppCompatImageView signInBranding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPasswordDataView = resetPasswordDataView;
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInBranding = signInBranding;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Null until setOrganization has stored a value.
    return mOrganization;
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params; attachToRoot decides whether the screen is also
    // added to it.
    return ViewDataBinding.<ResetPasswordScreenBinding>inflateInternal(inflater, R.layout.reset_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a screen with no parent, for the caller to place.
    return ViewDataBinding.<ResetPasswordScreenBinding>inflateInternal(inflater, R.layout.reset_password_screen, null, false, component);
  }

  public static ResetPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from reset_password_screen.
    return (ResetPasswordScreenBinding)bind(component, view, R.layout.reset_password_screen);
  }
}
