/*
 * Declares typed references for business_users_fragment (an app bar, a recycler view and a nested
 * binding for the search content include) plus the organization variable. Static factories inflate
 * the layout or attach to an existing view through the androidx data binding library. The concrete
 * subclass passes the organization on to the search content and its other includes, so callers set
 * it once here.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class BusinessUsersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a nested binding for an included layout, and it receives the organization from this
   * binding's subclass.
   */
  @NonNull
  public final BusinessSearchContentBinding businessSearchContent;

  /**
   * Not bound to the organization; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setOrganization is called, and read directly by getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  protected BusinessUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BusinessSearchContentBinding businessSearchContent,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessSearchContent = businessSearchContent;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessUsersFragmentBinding>inflateInternal(inflater, R.layout.business_users_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessUsersFragmentBinding>inflateInternal(inflater, R.layout.business_users_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from business_users_fragment and uses the default component.
   */
  public static BusinessUsersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessUsersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessUsersFragmentBinding)bind(component, view, R.layout.business_users_fragment);
  }
}
