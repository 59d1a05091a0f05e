/*
 * Declares the binding type for calendar_event_container, exposing the CoordinatorLayout root and
 * an organization variable. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and that call produces the
 * concrete subclass. Overloads without a component argument fill it in from DataBindingUtil's
 * default component.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_event_container layout: the container into which each calendar
 * holder inflates its event content.
 */
public abstract class CalendarEventContainerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout calendarContainer;

  /**
   * Holds whatever was last stored by the subclass's setOrganization. getOrganization returns it
   * unchanged, so it may be null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes a view already cast from its mapped array. The local field count tells the
   * base class how many observable fields to track.
   */
  protected CalendarEventContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout calendarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainer = calendarContainer;
  }

  /**
   * The implementation decides whether a new value marks anything dirty or requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarEventContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated container is added to root. When it is false, root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<CalendarEventContainerBinding>inflateInternal(inflater, R.layout.calendar_event_container, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventContainerBinding>inflateInternal(inflater, R.layout.calendar_event_container, null, false, component);
  }

  /**
   * The view must be the root of a calendar_event_container layout for the binding to be of this
   * type.
   */
  public static CalendarEventContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returned the binding for this layout id.
    return (CalendarEventContainerBinding)bind(component, view, R.layout.calendar_event_container);
  }
}
