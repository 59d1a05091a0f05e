/*
 * Provides the typed view holder for the sign_in_email_screen layout: branding, email and password
 * inputs, a forgot-password text and a connect button. It also exposes the binding of the included
 * back-and-skip layout as a field, plus a nullable Organization variable. The static factories
 * pass the layout id to ViewDataBinding and cast the result, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills every field through
 * the protected constructor, including the nested binding.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;

public abstract class SignInEmailScreenBinding extends ViewDataBinding {
  /**
   * The nested binding, not a view. Its own fields reach the back and skip buttons.
   */
  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final AppCompatImageView signInBranding;

  @NonNull
  public final MaterialButton signInConnectButton;

  /**
   * Both text fields share AppTextInputEditText, so they differ only by which field holds them.
   */
  @NonNull
  public final AppTextInputEditText signInEmail;

  @NonNull
  public final AppCompatTextView signInForgotAction;

  @NonNull
  public final AppTextInputEditText signInPassword;

  /**
   * Stays null until setOrganization runs, and getOrganization returns it as stored.
   */
  @Bindable
  protected Organization mOrganization;

  protected SignInEmailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInBackSkipContentBinding signInBackSkipContent, AppCompatImageView signInBranding,
      MaterialButton signInConnectButton, AppTextInputEditText signInEmail,
      AppCompatTextView signInForgotAction, AppTextInputEditText signInPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInBranding = signInBranding;
    this.signInConnectButton = signInConnectButton;
    this.signInEmail = signInEmail;
    this.signInForgotAction = signInForgotAction;
    this.signInPassword = signInPassword;
  }

  /**
   * In the concrete subclass this marks the binding dirty and requests a rebind. It is not
   * forwarded to the included binding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root view stays detached, and root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInEmailScreenBinding>inflateInternal(inflater, R.layout.sign_in_email_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<SignInEmailScreenBinding>inflateInternal(inflater, R.layout.sign_in_email_screen, null, false, component);
  }

  public static SignInEmailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInEmailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sign_in_email_screen layout for this cast to hold.
    return (SignInEmailScreenBinding)bind(component, view, R.layout.sign_in_email_screen);
  }
}
