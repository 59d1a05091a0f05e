/*
 * Types the rewards_fragment layout as a binding object. It exposes a TabLayout, a ViewPager2 and
 * an Organization variable. Each static inflate or bind helper routes to ViewDataBinding with this
 * layout's id. The concrete subclass those calls create supplies the two views and implements
 * setOrganization, and getOrganization returns the stored value.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.tabs.TabLayout;

public abstract class RewardsFragmentBinding extends ViewDataBinding {
  /**
   * Tab strip from the layout, set once in the constructor and never reassigned.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Pager from the layout, final like the tab layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Whatever setOrganization last stored, or null before that.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount is handed to ViewDataBinding unchanged. It is the number of observed local
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOrganization(Organization organization);

  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters come from the app-wide
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, R.layout.rewards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // returned root.
    return ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, R.layout.rewards_fragment, null, false, component);
  }

  public static RewardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from rewards_fragment, since that layout id
    // selects the binding class.
    return (RewardsFragmentBinding)bind(component, view, R.layout.rewards_fragment);
  }
}
