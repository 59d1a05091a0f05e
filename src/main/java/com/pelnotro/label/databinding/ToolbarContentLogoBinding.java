/*
 * Declares the typed binding for the toolbar_content_logo layout. It holds one bindable
 * Organization and offers static inflate and bind entry points, and each of them ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.toolbar_content_logo. The setter is
 * abstract, so the subclass decides how a new Organization reaches the views. getOrganization
 * returns whatever was last stored, null included.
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

public abstract class ToolbarContentLogoBinding extends ViewDataBinding {

  @Bindable
  protected Organization mOrganization;

  protected ToolbarContentLogoBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarContentLogoBinding>inflateInternal(inflater, R.layout.toolbar_content_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and its XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ToolbarContentLogoBinding>inflateInternal(inflater, R.layout.toolbar_content_logo, null, false, component);
  }

  public static ToolbarContentLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContentLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is then cast to
    // this type.
    return (ToolbarContentLogoBinding)bind(component, view, R.layout.toolbar_content_logo);
  }
}
