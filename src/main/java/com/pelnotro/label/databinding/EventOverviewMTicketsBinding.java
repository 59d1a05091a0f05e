/*
 * Declares the binding for the event_overview_m_tickets layout: a single LinearLayoutCompat handle
 * and the organization variable. Static factories inflate or bind that layout through
 * ViewDataBinding. The concrete subclass, which those factories produce, supplies the view and
 * implements setOrganization.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class EventOverviewMTicketsBinding extends ViewDataBinding {
  /**
   * The root container of the layout, set once in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  /**
   * Null until setOrganization runs on the subclass.
   */
  @Bindable
  protected Organization mOrganization;

  protected EventOverviewMTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewMTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed to inflation as given, and the result is the binding
    // for the inflated root.
    return ViewDataBinding.<EventOverviewMTicketsBinding>inflateInternal(inflater, R.layout.event_overview_m_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewMTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view, which the caller adds to a container through getRoot.
    return ViewDataBinding.<EventOverviewMTicketsBinding>inflateInternal(inflater, R.layout.event_overview_m_tickets, null, false, component);
  }

  public static EventOverviewMTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewMTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view tree already inflated from event_overview_m_tickets.
    return (EventOverviewMTicketsBinding)bind(component, view, R.layout.event_overview_m_tickets);
  }
}
