/*
 * Ties the registration screen together. The form, the back/skip content and the social sign-in
 * content are held as nested bindings, alongside a branding image and an Organization value.
 * Static inflate and bind overloads resolve to ViewDataBinding with the register_screen layout id,
 * using DataBindingUtil's default component when none is passed. Setting the Organization is
 * abstract, and the getter returns the stored field.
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

public abstract class RegisterScreenBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; the form's inputs, checkbox and button are
   * reached through its own fields.
   */
  @NonNull
  public final RegisterDataViewBinding registerDataView;

  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final AppCompatImageView signInBranding;

  @NonNull
  public final SignInSocialContentBinding signInSocialContent;

  /**
   * Null until setOrganization is called on the concrete binding.
   */
  @Bindable
  protected Organization mOrganization;

  protected RegisterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegisterDataViewBinding registerDataView,
      SignInBackSkipContentBinding signInBackSkipContent, AppCompatImageView signInBranding,
      SignInSocialContentBinding signInSocialContent) {
    // The nested bindings arrive already built, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.registerDataView = registerDataView;
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInBranding = signInBranding;
    this.signInSocialContent = signInSocialContent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the screen is added to root at once; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.register_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterScreenBinding>inflateInternal(inflater, R.layout.register_screen, null, false, component);
  }

  @NonNull
  public static RegisterScreenBinding bind(@NonNull View view) {
    // Expects a view inflated from register_screen; a view from another layout fails the cast
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for the register_screen layout id on this view.
    return (RegisterScreenBinding)bind(component, view, R.layout.register_screen);
  }
}
