/*
 * Declares the binding type for calendar_fragment. It exposes the included header binding and the
 * two event lists as final fields, plus an organization variable. Instances come only from the
 * static inflate and bind methods. Those pass this layout's id to ViewDataBinding, which builds
 * the concrete subclass and fills these fields from its mapped array. The overloads without a
 * component use DataBindingUtil's default component.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_fragment layout: the toolbar with the included calendar header, the
 * upcoming and past event lists, and the no-data and loading includes.
 */
public abstract class CalendarFragmentBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. The concrete class sends it the organization and runs its pending
   * bindings within its own passes.
   */
  @NonNull
  public final CalendarHeaderContentBinding calendarHeaderContent;

  /**
   * Set once from the mapped array; the concrete class reads it from slot 7.
   */
  @NonNull
  public final RecyclerView recyclerViewPast;

  /**
   * Set once from the mapped array; the concrete class reads it from slot 6.
   */
  @NonNull
  public final RecyclerView recyclerViewUpcoming;

  @Bindable
  protected Organization mOrganization;

  /**
   * The argument order is header, past list, then upcoming list, and the subclass casts must
   * follow it.
   */
  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarHeaderContentBinding calendarHeaderContent, RecyclerView recyclerViewPast,
      RecyclerView recyclerViewUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeaderContent = calendarHeaderContent;
    this.recyclerViewPast = recyclerViewPast;
    this.recyclerViewUpcoming = recyclerViewUpcoming;
  }

  /**
   * In the concrete class this marks a flag and requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the fragment view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }

  /**
   * The view must be the root of a calendar_fragment layout.
   */
  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returned the binding for this layout id.
    return (CalendarFragmentBinding)bind(component, view, R.layout.calendar_fragment);
  }
}
