/*
 * Abstract binding for forgot_password_screen. It exposes the branding image and two nested
 * bindings, one for the forgot-password form and one for sign_in_back_skip_content. It holds the
 * bound Organization for getOrganization and leaves setOrganization to subclasses. Factory
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component
 * versions, which inflate or bind R.layout.forgot_password_screen through ViewDataBinding.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class ForgotPasswordScreenBinding extends ViewDataBinding {
  @Bindable
  protected Organization mOrganization;

  /**
   * Holds a binding rather than a view, so callers reach the form's own fields through it, for
   * example forgotPasswordDataView.forgotPasswordSend.
   */
  public final ForgotPasswordDataViewBinding forgotPasswordDataView;

  public final SignInBackSkipContentBinding signInBackSkipContent;

  public final AppCompatImageView signInBranding;

  /**
   * Subclasses locate the nested bindings and the image before calling this; the base only stores
   * them.
   */
  protected ForgotPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForgotPasswordDataViewBinding forgotPasswordDataView,
      SignInBackSkipContentBinding signInBackSkipContent, AppCompatImageView signInBranding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordDataView = forgotPasswordDataView;
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInBranding = signInBranding;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ForgotPasswordScreenBinding>inflateInternal(inflater, R.layout.forgot_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null, so no parent supplies layout parameters.
    return ViewDataBinding.<ForgotPasswordScreenBinding>inflateInternal(inflater, R.layout.forgot_password_screen, null, false, component);
  }

  public static ForgotPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from forgot_password_screen; the id selects the binding class that
    // bind produces.
    return (ForgotPasswordScreenBinding)bind(component, view, R.layout.forgot_password_screen);
  }
}
