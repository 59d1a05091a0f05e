/*
 * Declares the handles and factory methods for the event_overview_results layout: a container, a
 * title, a subtitle and a RecyclerView. The static inflate and bind methods pass the layout id to
 * the ViewDataBinding helpers, which build the concrete subclass that assigns the four view
 * fields. The organization variable is held in mOrganization and set through the abstract
 * setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewResultsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * List of results; this class sets neither its adapter nor its layout manager, so callers must.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  /**
   * All four views come from the inflated layout and are stored once; _localFieldCount goes to the
   * base class for observed fields.
   */
  protected EventOverviewResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate, and the default binding component
   * is used.
   */
  @NonNull
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewResultsBinding>inflateInternal(inflater, R.layout.event_overview_results, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventOverviewResultsBinding>inflateInternal(inflater, R.layout.event_overview_results, null, false, component);
  }

  /**
   * view must be the root of an event_overview_results layout; the base bind checks the layout id
   * and the result is cast to this type.
   */
  public static EventOverviewResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewResultsBinding)bind(component, view, R.layout.event_overview_results);
  }
}
