/*
 * Abstract binding for the rewards_history_fragment layout that exposes its RecyclerView and
 * TabLayout as final fields plus a bindable Organization. Static factories inflate that layout or
 * attach to an existing view. Each overload without a component forwards to its counterpart with
 * DataBindingUtil's default component, which then calls ViewDataBinding's inflateInternal or bind
 * with this layout's id. A subclass supplies setOrganization and hands over the already-cast
 * views.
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
import com.google.android.material.tabs.TabLayout;

public abstract class RewardsHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept here so getOrganization works for any subclass; only setOrganization in a subclass writes
   * it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already cast from the subclass's bindings array.
   */
  protected RewardsHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout) {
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
  public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsHistoryFragmentBinding>inflateInternal(inflater, R.layout.rewards_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<RewardsHistoryFragmentBinding>inflateInternal(inflater, R.layout.rewards_history_fragment, null, false, component);
  }

  public static RewardsHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this view is of this type, that is, the view
    // was inflated from rewards_history_fragment.
    return (RewardsHistoryFragmentBinding)bind(component, view, R.layout.rewards_history_fragment);
  }
}
