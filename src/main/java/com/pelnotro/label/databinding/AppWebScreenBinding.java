/*
 * Gives the app_web_screen layout a binding type that carries only an organization variable and no
 * view fields. It also provides factory methods that inflate the layout, or bind an existing view,
 * through the shared ViewDataBinding helpers using this layout's id.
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
 * Binding for the app_web_screen layout, which no screen inflates; it holds only its root.
 */
public abstract class AppWebScreenBinding extends ViewDataBinding {
  /**
   * Read by getOrganization; the subclass's setOrganization writes it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Takes no view arguments because the layout exposes nothing beyond its root, which getRoot
   * returns.
   */
  protected AppWebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether a new value triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AppWebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<AppWebScreenBinding>inflateInternal(inflater, R.layout.app_web_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppWebScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<AppWebScreenBinding>inflateInternal(inflater, R.layout.app_web_screen, null, false, component);
  }

  public static AppWebScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWebScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the view should be the root of an app_web_screen
    // layout.
    return (AppWebScreenBinding)bind(component, view, R.layout.app_web_screen);
  }
}
