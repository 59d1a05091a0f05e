/*
 * Wraps the divider layout, which exposes no views of its own, and stores an Organization so that
 * containing bindings can hand it down. inflate builds a new divider from
 * R.layout.my_info_divider_content, and bind wraps one that already exists. The concrete subclass
 * supplies setOrganization, and getOrganization returns the stored value.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the my_info_divider_content layout: the divider between the my-info rows.
 */
public abstract class MyInfoDividerContentBinding extends ViewDataBinding {
  /**
   * Filled only by the subclass setter, which the containing row bindings call from their
   * executeBindings.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Has no view fields; the layout's only view is the root, which the base class exposes through
   * getRoot.
   */
  protected MyInfoDividerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyInfoDividerContentBinding>inflateInternal(inflater, R.layout.my_info_divider_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return ViewDataBinding.<MyInfoDividerContentBinding>inflateInternal(inflater, R.layout.my_info_divider_content, null, false, component);
  }

  /**
   * Wraps an existing divider view instead of inflating a new one.
   */
  public static MyInfoDividerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoDividerContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyInfoDividerContentBinding)bind(component, view, R.layout.my_info_divider_content);
  }
}
