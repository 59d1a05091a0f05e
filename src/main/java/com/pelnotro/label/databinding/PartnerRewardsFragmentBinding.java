/*
 * Declares the typed view holder for a partner's rewards screen: a RecyclerView and an
 * Organization variable. Static factories inflate partner_rewards_fragment or attach to a view
 * already built from it. Overloads without a component pass DataBindingUtil's default. The
 * subclass implements setOrganization, and getOrganization returns what it stored.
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
 * Binding for the partner_rewards_fragment layout: the list of a partner's rewards.
 */
public abstract class PartnerRewardsFragmentBinding extends ViewDataBinding {
  /**
   * List view found by recycler_view; nothing in this binding sets its adapter or items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  protected PartnerRewardsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Takes layout params from root and adds the view to root only if attachToRoot is true.
   */
  @NonNull
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerRewardsFragmentBinding>inflateInternal(inflater, R.layout.partner_rewards_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartnerRewardsFragmentBinding>inflateInternal(inflater, R.layout.partner_rewards_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from partner_rewards_fragment.
   */
  public static PartnerRewardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerRewardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartnerRewardsFragmentBinding)bind(component, view, R.layout.partner_rewards_fragment);
  }
}
