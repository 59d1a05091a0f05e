/*
 * Declares the typed handle to the main bottom navigation layout. It exposes the included
 * bottom-navigation binding as a public field and keeps an observable organization slot. All
 * inflate and bind overloads go to ViewDataBinding for R.layout.main_bottom_navigation, the
 * shorter ones with DataBindingUtil's default component. Subclasses implement setOrganization to
 * push a new value into the views.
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
 * Binding for the main_bottom_navigation layout: the branded footer background and the included
 * bottom navigation view.
 */
public abstract class MainBottomNavigationBinding extends ViewDataBinding {
  /**
   * This field holds a binding, not a view. Callers reach the include's views through it.
   */
  @NonNull
  public final BottomNavigationViewBinding bottomNavigationView;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes its tracked local field count and the include binding it has already
   * mapped.
   */
  protected MainBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewBinding bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only taking layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBottomNavigationBinding>inflateInternal(inflater, R.layout.main_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<MainBottomNavigationBinding>inflateInternal(inflater, R.layout.main_bottom_navigation, null, false, component);
  }

  public static MainBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from main_bottom_navigation. The cast assumes that layout.
    return (MainBottomNavigationBinding)bind(component, view, R.layout.main_bottom_navigation);
  }
}
