/*
 * Declares the typed handle to the main right navigation layout. It exposes the included
 * secondary-menu header binding and the menu recycler list, and keeps an observable organization
 * slot. Every inflate and bind overload resolves through ViewDataBinding for
 * R.layout.main_right_navigation. The shorter overloads supply DataBindingUtil's default
 * component. Subclasses implement setOrganization so a new value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the main_right_navigation layout: the branded drawer background, the included
 * secondary menu header and the secondary menu list.
 */
public abstract class MainRightNavigationBinding extends ViewDataBinding {
  /**
   * This field is a binding for the included header, not a view. Its own fields give access to the
   * header's views.
   */
  @NonNull
  public final SecondaryMenuHeaderBinding secondaryMenuHeader;

  @NonNull
  public final RecyclerView secondaryMenuView;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives the local field count and both pieces the subclass mapped: the header binding and the
   * recycler list.
   */
  protected MainRightNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryMenuHeaderBinding secondaryMenuHeader, RecyclerView secondaryMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryMenuHeader = secondaryMenuHeader;
    this.secondaryMenuView = secondaryMenuView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MainRightNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root. Otherwise root, if present, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRightNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRightNavigationBinding>inflateInternal(inflater, R.layout.main_right_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainRightNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRightNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is detached and must be added by the caller.
    return ViewDataBinding.<MainRightNavigationBinding>inflateInternal(inflater, R.layout.main_right_navigation, null, false, component);
  }

  public static MainRightNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRightNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from main_right_navigation, casting on the assumption that it
    // came from that layout.
    return (MainRightNavigationBinding)bind(component, view, R.layout.main_right_navigation);
  }
}
