/*
 * Wraps the calendar_broadcaster_content layout with a typed reference to its single image view
 * and an organization variable. The static inflate and bind overloads all delegate to
 * ViewDataBinding with this layout id, and those without a component fall back to
 * DataBindingUtil's default. The image view is fixed at construction, so anything shown in it is
 * set by the code holding the binding.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_broadcaster_content layout: the broadcaster logo inside its frame.
 */
public abstract class CalendarBroadcasterContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBroadcaster;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass supplies the image view it found in the inflated tree.
   */
  protected CalendarBroadcasterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBroadcaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBroadcaster = itemBroadcaster;
  }

  /**
   * Abstract, so the subclass decides whether the organization reaches any view.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns null until an organization is set.
    return mOrganization;
  }

  @NonNull
  public static CalendarBroadcasterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBroadcasterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned unattached and root only shapes its
    // layout parameters.
    return ViewDataBinding.<CalendarBroadcasterContentBinding>inflateInternal(inflater, R.layout.calendar_broadcaster_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBroadcasterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBroadcasterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CalendarBroadcasterContentBinding>inflateInternal(inflater, R.layout.calendar_broadcaster_content, null, false, component);
  }

  public static CalendarBroadcasterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBroadcasterContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from calendar_broadcaster_content; the cast assumes the
    // matching binding type.
    return (CalendarBroadcasterContentBinding)bind(component, view, R.layout.calendar_broadcaster_content);
  }
}
