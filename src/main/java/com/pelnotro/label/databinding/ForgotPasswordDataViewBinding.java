/*
 * Abstract binding for forgot_password_data_view that exposes three views (the email input, the
 * send button and the title) plus a bound Organization value. The static inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then pass
 * R.layout.forgot_password_data_view on to ViewDataBinding. Subclasses supply setOrganization,
 * which sets what getOrganization returns.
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
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForgotPasswordDataViewBinding extends ViewDataBinding {
  /**
   * Written only by subclasses; getOrganization returns it unchanged, or null if it was never set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Public final references let callers reach the email input, send button and title directly,
   * without id lookups.
   */
  public final AppTextInputEditText forgotPasswordInputEmail;

  public final MaterialButton forgotPasswordSend;

  public final MaterialTextView forgotPasswordTitle;

  /**
   * Receives views already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many local field slots to reserve.
   */
  protected ForgotPasswordDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText forgotPasswordInputEmail, MaterialButton forgotPasswordSend,
      MaterialTextView forgotPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordInputEmail = forgotPasswordInputEmail;
    this.forgotPasswordSend = forgotPasswordSend;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  /**
   * Implementations decide whether storing the value also schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ForgotPasswordDataViewBinding>inflateInternal(inflater, R.layout.forgot_password_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ForgotPasswordDataViewBinding>inflateInternal(inflater, R.layout.forgot_password_data_view, null, false, component);
  }

  public static ForgotPasswordDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from forgot_password_data_view; the layout id tells bind which
    // binding class to produce.
    return (ForgotPasswordDataViewBinding)bind(component, view, R.layout.forgot_password_data_view);
  }
}
