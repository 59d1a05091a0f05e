/*
 * Abstract binding for the rewards_purchased_fragment layout that exposes the purchased-rewards
 * RecyclerView and the TabLayout as public final fields and holds the organization variable.
 * Instances come from the static inflate or bind methods, which go through ViewDataBinding with
 * R.layout.rewards_purchased_fragment and return the concrete subclass, which implements
 * setOrganization. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the rewards_purchased_fragment layout: the purchased tabs, the list of purchased
 * rewards and the no-data include.
 */
public abstract class RewardsPurchasedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected Organization mOrganization;

  protected RewardsPurchasedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout) {
    // _localFieldCount sets how many observed fields the superclass tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsPurchasedFragmentBinding>inflateInternal(inflater, R.layout.rewards_purchased_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the returned view has no parent layout params.
    return ViewDataBinding.<RewardsPurchasedFragmentBinding>inflateInternal(inflater, R.layout.rewards_purchased_fragment, null, false, component);
  }

  public static RewardsPurchasedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPurchasedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from rewards_purchased_fragment.
    return (RewardsPurchasedFragmentBinding)bind(component, view, R.layout.rewards_purchased_fragment);
  }
}
