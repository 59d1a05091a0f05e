/*
 * Declares the bottom navigation view and the organization variable for the bottom_navigation_view
 * layout, plus the static entry points that build a binding. The inflate overloads pass the layout
 * id, and optionally a component, to inflateInternal. bind fetches and casts the binding tied to
 * an existing view. The concrete subclass applies the organization to the navigation.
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
import com.pelnotro.label.gui.view.navigation.BottomNavigation;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the bottom_navigation_view layout: the main screen's bottom navigation, styled after
 * the organization.
 */
public abstract class BottomNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigation bottomNavigation;

  /**
   * Shared with the subclass, which assigns it in setOrganization; getOrganization returns it
   * unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass maps the navigation view from the layout and passes it in here.
   */
  protected BottomNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigation bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the same navigation view stays bound for the binding's whole life.
    this.bottomNavigation = bottomNavigation;
  }

  /**
   * The implementation marks the binding dirty so the navigation is restyled on the next pass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null component here falls through to the binding's own defaults.
    return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to size the root against.
    return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_view, null, false, component);
  }

  public static BottomNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a bottom_navigation_view layout, because the lookup is keyed
    // by that id.
    return (BottomNavigationViewBinding)bind(component, view, R.layout.bottom_navigation_view);
  }
}
