/*
 * Abstract binding for the store_fragment layout. It exposes the tab bar, the scroll view and the
 * container inside it, plus the organization variable. The static inflate and bind methods route
 * through ViewDataBinding with R.layout.store_fragment and use DataBindingUtil's default component
 * when none is given. They return the concrete binding for that layout, whose executeBindings
 * applies the organization to the views.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the store_fragment layout: the toolbar with the store category tabs, the scrolled container of the sections and
 * the no-data and loading includes.
 */
public abstract class StoreFragmentBinding extends ViewDataBinding {
  /**
   * Public and final so callers reach the container directly. The implementation supplies it from
   * slot 8 of its bindings array.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final NestedScrollView itemScroll;

  /**
   * Styled from the organization by the implementation's executeBindings whenever that variable
   * changes or the binding is fully invalidated.
   */
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected Organization mOrganization;

  /**
   * The three views arrive already cast from the bindings array. The superclass constructor has to
   * run first, so the fields are assigned right after it.
   */
  protected StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, NestedScrollView itemScroll, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemScroll = itemScroll;
    this.tabLayout = tabLayout;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.store_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view detached, for the caller to place.
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.store_fragment, null, false, component);
  }

  public static StoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from store_fragment. The layout id tells the base class which
    // binding to build.
    return (StoreFragmentBinding)bind(component, view, R.layout.store_fragment);
  }
}
