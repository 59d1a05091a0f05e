/*
 * Declares the typed view fields and the organization variable for the calendar_past_container
 * layout, plus static factories that inflate that layout or bind an existing view to it. The
 * setter is abstract and left to the implementation class. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.calendar_past_container, and the variants
 * without a component argument fill one in from DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarPastContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialTextView itemDate;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the two views
   * arrive already cast from the mapped binding array.
   */
  protected CalendarPastContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, MaterialTextView itemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemDate = itemDate;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<CalendarPastContainerBinding>inflateInternal(inflater, R.layout.calendar_past_container, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<CalendarPastContainerBinding>inflateInternal(inflater, R.layout.calendar_past_container, null, false, component);
  }

  public static CalendarPastContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPastContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of calendar_past_container and casts the resulting binding to this
    // abstract type.
    return (CalendarPastContainerBinding)bind(component, view, R.layout.calendar_past_container);
  }
}
