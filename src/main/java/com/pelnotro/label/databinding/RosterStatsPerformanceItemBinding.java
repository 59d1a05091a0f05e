/*
 * Declares the typed view fields and the organization variable of the performance statistic row.
 * Static factories either inflate the layout or wrap a view already inflated from it. The subclass
 * hands in the located views and implements setOrganization. Every factory ends in ViewDataBinding
 * with this layout's id, and the overloads without a component use DataBindingUtil's default.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the roster_stats_performance_item layout: one performance statistic with its label,
 * value and divider.
 */
public abstract class RosterStatsPerformanceItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemDivider;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Read by getOrganization; only the subclass setter writes it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the base class will track.
   */
  protected RosterStatsPerformanceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemDivider, MaterialTextView itemLabel,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RosterStatsPerformanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterStatsPerformanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<RosterStatsPerformanceItemBinding>inflateInternal(inflater, R.layout.roster_stats_performance_item, root, attachToRoot, component);
  }

  @NonNull
  public static RosterStatsPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterStatsPerformanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<RosterStatsPerformanceItemBinding>inflateInternal(inflater, R.layout.roster_stats_performance_item, null, false, component);
  }

  public static RosterStatsPerformanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterStatsPerformanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from roster_stats_performance_item elsewhere; the cast assumes the
    // view came from this layout.
    return (RosterStatsPerformanceItemBinding)bind(component, view, R.layout.roster_stats_performance_item);
  }
}
