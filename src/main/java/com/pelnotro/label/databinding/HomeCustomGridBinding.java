/*
 * Declares the view handles and organization variable for the home_custom_grid layout and the
 * static factories that inflate it or bind an existing view of it. Factories route through
 * ViewDataBinding.inflateInternal or bind with R.layout.home_custom_grid, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCustomGridBinding extends ViewDataBinding {
  /**
   * Holds the value given to the subclass's setOrganization; getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  public final MaterialTextView itemSubTitle;

  public final MaterialTextView itemTitle;

  public final RecyclerView recyclerView;

  /**
   * Stores the title, subtitle and recycler view handles; no adapter or layout manager is set
   * here.
   */
  protected HomeCustomGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemSubTitle, MaterialTextView itemTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Implemented by the generated subclass, which decides whether a new value causes any redraw.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @NonNull
  public static HomeCustomGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with false, root only provides layout
    // parameters.
    return ViewDataBinding.<HomeCustomGridBinding>inflateInternal(inflater, R.layout.home_custom_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, so the caller has to add the root view to a container.
    return ViewDataBinding.<HomeCustomGridBinding>inflateInternal(inflater, R.layout.home_custom_grid, null, false, component);
  }

  public static HomeCustomGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated home_custom_grid layout.
    return (HomeCustomGridBinding)bind(component, view, R.layout.home_custom_grid);
  }
}
