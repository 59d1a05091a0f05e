/*
 * Base binding for the statistics fragment layout: it exposes the tab strip and its pager and
 * holds the organization the layout binds. Every inflate and bind overload ends in ViewDataBinding
 * with the event_stats_fragment layout id, so callers never construct the concrete subclass
 * themselves. Callers inflate or bind first, then call setOrganization, which each subclass
 * implements with its own dirty-flag handling.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_stats_fragment layout: the statistics tabs and their pager.
 */
public abstract class EventStatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable organization. It is null until setOrganization is called and is read back by
   * getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The local field count comes from the subclass, and the views arrive already found in the
   * inflated layout.
   */
  protected EventStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<EventStatsFragmentBinding>inflateInternal(inflater, R.layout.event_stats_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<EventStatsFragmentBinding>inflateInternal(inflater, R.layout.event_stats_fragment, null, false, component);
  }

  public static EventStatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventStatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from event_stats_fragment; the layout id picks the binding
    // class that wraps it.
    return (EventStatsFragmentBinding)bind(component, view, R.layout.event_stats_fragment);
  }
}
