/*
 * Exposes the RecyclerView and the organization variable of the event_overview_fragment layout,
 * along with the static inflate and bind factories for it. The subclass supplies the mapped
 * RecyclerView and implements setOrganization, which it forwards to its included layouts.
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

public abstract class EventOverviewFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views that the subclass mapped.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  protected EventOverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only shapes
    // its layout params.
    return ViewDataBinding.<EventOverviewFragmentBinding>inflateInternal(inflater, R.layout.event_overview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, for callers that add the view themselves.
    return ViewDataBinding.<EventOverviewFragmentBinding>inflateInternal(inflater, R.layout.event_overview_fragment, null, false, component);
  }

  public static EventOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from event_overview_fragment.
    return (EventOverviewFragmentBinding)bind(component, view, R.layout.event_overview_fragment);
  }
}
