/*
 * Declares the typed view fields and the organization variable of the personal statistic row, with
 * factories that inflate the layout or wrap a view already inflated from it. Unlike the
 * performance row, it exposes no label, only the value and divider, which the subclass passes in
 * after locating them. The overloads without a component fall back to DataBindingUtil's default
 * component.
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
 * Binding for the roster_stats_personal_item layout: one personal statistic with its value and
 * divider.
 */
public abstract class RosterStatsPersonalItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemDivider;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Read by getOrganization; written only by the subclass setter.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already located. _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  protected RosterStatsPersonalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemDivider, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RosterStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<RosterStatsPersonalItemBinding>inflateInternal(inflater, R.layout.roster_stats_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static RosterStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the view is returned unattached.
    return ViewDataBinding.<RosterStatsPersonalItemBinding>inflateInternal(inflater, R.layout.roster_stats_personal_item, null, false, component);
  }

  public static RosterStatsPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterStatsPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from roster_stats_personal_item elsewhere; the cast assumes that
    // layout.
    return (RosterStatsPersonalItemBinding)bind(component, view, R.layout.roster_stats_personal_item);
  }
}
