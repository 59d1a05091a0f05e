/*
 * Offers typed creation of the toolbar_content_business tree. inflate creates new views and bind
 * attaches to existing ones; both go through the library with this layout's id, using the default
 * component unless one is given. The binding exposes no view fields beyond the root. It holds an
 * organization variable whose application is left to the subclass setter.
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
 * Binding for the toolbar_content_business layout: the business switch of the toolbar, clicked
 * through its root.
 */
public abstract class ToolbarContentBusinessBinding extends ViewDataBinding {
  /**
   * Backing store for getOrganization; the subclass setter is its only writer.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * No view references are taken, so the constructor passes only the component, root and local
   * field count on to the base class.
   */
  protected ToolbarContentBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for the inflated tree. When attachToRoot is true, the tree is added to
    // root; otherwise root only provides layout parameters.
    return ViewDataBinding.<ToolbarContentBusinessBinding>inflateInternal(inflater, R.layout.toolbar_content_business, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarContentBusinessBinding>inflateInternal(inflater, R.layout.toolbar_content_business, null, false, component);
  }

  public static ToolbarContentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_content_business tree; the cast takes the library's
    // result as this type.
    return (ToolbarContentBusinessBinding)bind(component, view, R.layout.toolbar_content_business);
  }
}
