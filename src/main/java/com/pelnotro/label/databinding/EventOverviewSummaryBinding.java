/*
 * Gives typed access to four views of the event_overview_summary layout, two images and two text
 * views, and holds one bindable Organization variable. Instances come from inflate, which builds
 * the tree from this layout, or from bind, which attaches to an existing view inflated from it.
 * Each overload ends in ViewDataBinding with this layout's id. The implementation subclass
 * supplies the views and sets mOrganization, which getOrganization returns.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_overview_summary layout: the description, place, championship and
 * broadcaster of an event.
 */
public abstract class EventOverviewSummaryBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference does not change for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatImageView itemBroadcaster;

  @NonNull
  public final AppCompatImageView itemChampionship;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemPlace;

  /**
   * Written by the implementation's setOrganization and read back by getOrganization. It is null
   * until first set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Positional: the subclass must pass the broadcaster image before the championship image, and
   * the description before the place.
   */
  protected EventOverviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBroadcaster, AppCompatImageView itemChampionship,
      MaterialTextView itemDescription, MaterialTextView itemPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBroadcaster = itemBroadcaster;
    this.itemChampionship = itemChampionship;
    this.itemDescription = itemDescription;
    this.itemPlace = itemPlace;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root gives the inflated view its layout parameters and, with attachToRoot true, becomes its
   * parent. The component used is DataBindingUtil's default.
   */
  @NonNull
  public static EventOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewSummaryBinding>inflateInternal(inflater, R.layout.event_overview_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static EventOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewSummaryBinding>inflateInternal(inflater, R.layout.event_overview_summary, null, false, component);
  }

  /**
   * The view must have been inflated from event_overview_summary. bind looks up or creates its
   * binding.
   */
  public static EventOverviewSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewSummaryBinding)bind(component, view, R.layout.event_overview_summary);
  }
}
