/*
 * Holds the item_value text view and an organization variable for the calendar_section_header
 * layout, with static factories that inflate that layout or bind an existing view to it. The
 * organization setter is abstract and left to the implementation. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.calendar_section_header, and the forms
 * without a component take DataBindingUtil.getDefaultComponent().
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemValue;

  /**
   * The observable organization property. getOrganization returns it as stored, possibly null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes its local field count and the already-cast item_value view.
   */
  protected CalendarSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<CalendarSectionHeaderBinding>inflateInternal(inflater, R.layout.calendar_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container.
    return ViewDataBinding.<CalendarSectionHeaderBinding>inflateInternal(inflater, R.layout.calendar_section_header, null, false, component);
  }

  public static CalendarSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the root of calendar_section_header and casts the result to this
    // type.
    return (CalendarSectionHeaderBinding)bind(component, view, R.layout.calendar_section_header);
  }
}
