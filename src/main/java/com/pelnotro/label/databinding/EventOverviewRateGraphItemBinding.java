/*
 * Gives typed access to the two views of the event_overview_rate_graph_item layout and holds one
 * bindable Organization variable. Callers get an instance in one of two ways: inflate builds a new
 * view tree from the layout, and bind attaches to a view already inflated from it. Every overload
 * ends in ViewDataBinding with this layout's resource id. The implementation subclass finds the
 * views and passes them to the protected constructor. It also implements setOrganization, and
 * getOrganization reads the protected field that subclass writes.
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
 * Binding for the event_overview_rate_graph_item layout: one past rating of the rating graph,
 * with its value and logo.
 */
public abstract class EventOverviewRateGraphItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final MaterialTextView itemValue;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the binding watches, and the implementation passes zero.
   */
  protected EventOverviewRateGraphItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemLogo, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogo = itemLogo;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, also receives the inflated
   * view. Uses the default component set on DataBindingUtil.
   */
  @NonNull
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRateGraphItemBinding>inflateInternal(inflater, R.layout.event_overview_rate_graph_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRateGraphItemBinding>inflateInternal(inflater, R.layout.event_overview_rate_graph_item, null, false, component);
  }

  /**
   * The view must have been inflated from event_overview_rate_graph_item. bind looks up or creates
   * the binding for it.
   */
  public static EventOverviewRateGraphItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRateGraphItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewRateGraphItemBinding)bind(component, view, R.layout.event_overview_rate_graph_item);
  }
}
