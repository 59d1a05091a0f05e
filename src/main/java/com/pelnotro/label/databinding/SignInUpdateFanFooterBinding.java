/*
 * Gives typed access to the two MaterialButtons of the sign_in_update_fan_footer layout, itemBack
 * and itemNext, along with a nullable Organization variable. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.sign_in_update_fan_footer, and the bind overloads
 * wrap an existing view of that layout. In both cases the framework constructs the concrete
 * subclass, which looks up the buttons and passes them to the protected constructor. A layout that
 * includes this one receives an instance as a field, as itemFooter does in
 * SignInUpdateFanStep1Binding.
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

public abstract class SignInUpdateFanFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemNext;

  /**
   * Starts null; getOrganization returns whatever the subclass's setOrganization last stored.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The buttons are final, so the view references are fixed for the lifetime of the binding.
   */
  protected SignInUpdateFanFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemBack, MaterialButton itemNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemNext = itemNext;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Two-step delegation: this overload only supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanFooterBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_footer, root, attachToParent, component);
  }

  @NonNull
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the caller must place the returned root into
    // a container.
    return ViewDataBinding.<SignInUpdateFanFooterBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_footer, null, false, component);
  }

  public static SignInUpdateFanFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class for the view.
    return (SignInUpdateFanFooterBinding)bind(component, view, R.layout.sign_in_update_fan_footer);
  }
}
