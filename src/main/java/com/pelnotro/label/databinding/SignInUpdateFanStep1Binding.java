/*
 * Gives typed access to the sign_in_update_fan_step_1 layout: four AppTextInputEditText fields
 * (itemEmail, itemFirstname, itemLastname, itemUsername), the bindings of the included header and
 * footer layouts, and a nullable Organization variable. The static inflate overloads run
 * ViewDataBinding.inflateInternal with R.layout.sign_in_update_fan_step_1, and the bind overloads
 * wrap an existing view of that layout. The framework builds the concrete subclass, which passes
 * the views and the child bindings to the protected constructor. Callers reach the header and
 * footer views through itemHeader and itemFooter rather than directly.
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

public abstract class SignInUpdateFanStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemEmail;

  @NonNull
  public final AppTextInputEditText itemFirstname;

  /**
   * This is a child binding, not a view; its buttons are reached as itemFooter.itemBack and
   * itemFooter.itemNext.
   */
  @NonNull
  public final SignInUpdateFanFooterBinding itemFooter;

  /**
   * Child binding of the included header. The card colour comes from the organization held by this
   * child binding, through its own setOrganization.
   */
  @NonNull
  public final SignInUpdateFanHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText itemLastname;

  @NonNull
  public final AppTextInputEditText itemUsername;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives the edit texts and the two child bindings in alphabetical field order, all already
   * resolved.
   */
  protected SignInUpdateFanStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextInputEditText itemEmail, AppTextInputEditText itemFirstname,
      SignInUpdateFanFooterBinding itemFooter, SignInUpdateFanHeaderBinding itemHeader,
      AppTextInputEditText itemLastname, AppTextInputEditText itemUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemFirstname = itemFirstname;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
    this.itemLastname = itemLastname;
    this.itemUsername = itemUsername;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Only adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep1Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_1, root, attachToParent, component);
  }

  @NonNull
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is not attached to any container.
    return ViewDataBinding.<SignInUpdateFanStep1Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_1, null, false, component);
  }

  public static SignInUpdateFanStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (SignInUpdateFanStep1Binding)bind(component, view, R.layout.sign_in_update_fan_step_1);
  }
}
