/*
 * Gives typed access to the main screen's views and holds the Organization the screen shows. The
 * static inflate methods build a new view tree from R.layout.main_screen, and the bind methods
 * wrap a tree that already exists. Both return the concrete subclass, which fills the final view
 * fields through the protected constructor and implements setOrganization. getOrganization only
 * reads what that setter stored, and returns null before it is first called.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the main_screen layout: the drawer with the content container and the included bottom
 * navigation, and the included right navigation as the end drawer.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainAppContent;

  /**
   * A binding rather than a plain view, so the bottom navigation's own views and variables are
   * reached through it.
   */
  @NonNull
  public final MainBottomNavigationBinding mainBottomNavigation;

  @NonNull
  public final MainRightNavigationBinding mainRightNavigation;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is how many observed slots the base class keeps for this binding. The
   * subclass passes one per include it watches.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout mainAppContent,
      MainBottomNavigationBinding mainBottomNavigation,
      MainRightNavigationBinding mainRightNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainAppContent = mainAppContent;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainRightNavigation = mainRightNavigation;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component held by DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_screen instead of creating a new one.
   */
  public static MainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainScreenBinding)bind(component, view, R.layout.main_screen);
  }
}
