/*
 * Wraps an inflated toolbar_app_branded tree in a typed binding. It keeps final references to the
 * toolbar and its image view and holds an organization variable for subclasses to apply. Creation
 * always runs through the library's inflateInternal or bind with the toolbar_app_branded layout
 * id. The overloads without a component pass DataBindingUtil's default one, so callers get the
 * concrete implementation without naming it.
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

import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the toolbar_app_branded layout: the branded toolbar image and the app toolbar.
 */
public abstract class ToolbarAppBrandedBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolbar;

  /**
   * The view that the subclass brands from the organization whenever bindings run after a change.
   */
  @NonNull
  public final AppCompatImageView toolbarImage;

  /**
   * Written only by the subclass setter, which is where dirty marking and change notification
   * happen.
   */
  @Bindable
  protected Organization mOrganization;

  protected ToolbarAppBrandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolbar, AppCompatImageView toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ToolbarAppBrandedBinding>inflateInternal(inflater, R.layout.toolbar_app_branded, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAppBrandedBinding>inflateInternal(inflater, R.layout.toolbar_app_branded, null, false, component);
  }

  public static ToolbarAppBrandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAppBrandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from toolbar_app_branded; the cast assumes the returned binding matches.
    return (ToolbarAppBrandedBinding)bind(component, view, R.layout.toolbar_app_branded);
  }
}
