/*
 * Holds the views of the registration form layout, plus an Organization value. These are three
 * text inputs for email, password and confirmation, a policy text with its checkbox, and a button.
 * The static inflate and bind overloads resolve to ViewDataBinding with the register_data_view
 * layout id, filling in DataBindingUtil's default component when the caller gives none. Setting
 * the Organization is abstract; reading it returns the stored field.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class RegisterDataViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final AppTextInputEditText registerInputConfPassword;

  @NonNull
  public final AppTextInputEditText registerInputEmail;

  @NonNull
  public final AppTextInputEditText registerInputPassword;

  @NonNull
  public final MaterialTextView registerPolicy;

  @NonNull
  public final MaterialCheckBox registerPolicyCheckbox;

  /**
   * Stored by the subclass, and null until setOrganization is called.
   */
  @Bindable
  protected Organization mOrganization;

  protected RegisterDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton registerButton, AppTextInputEditText registerInputConfPassword,
      AppTextInputEditText registerInputEmail, AppTextInputEditText registerInputPassword,
      MaterialTextView registerPolicy, MaterialCheckBox registerPolicyCheckbox) {
    // The subclass passes 0 for the local field count, since it observes no field of the
    // Organization.
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.registerInputConfPassword = registerInputConfPassword;
    this.registerInputEmail = registerInputEmail;
    this.registerInputPassword = registerInputPassword;
    this.registerPolicy = registerPolicy;
    this.registerPolicyCheckbox = registerPolicyCheckbox;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the form is added to root right away; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the data binding runtime creates for register_data_view, typed here
    // by the method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.register_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the form is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterDataViewBinding>inflateInternal(inflater, R.layout.register_data_view, null, false, component);
  }

  @NonNull
  public static RegisterDataViewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from register_data_view; a view from another layout
    // would fail the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for this layout id on the given view.
    return (RegisterDataViewBinding)bind(component, view, R.layout.register_data_view);
  }
}
