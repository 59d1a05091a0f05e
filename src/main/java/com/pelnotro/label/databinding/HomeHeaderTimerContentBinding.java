/*
 * Holds references to five text views of the home_header_timer_content layout and one bindable
 * Organization. Static factories inflate that layout or bind an existing view from it. The
 * concrete subclass fills the views and implements setOrganization, whose stored value the getter
 * returns.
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

public abstract class HomeHeaderTimerContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDays;

  @NonNull
  public final MaterialTextView itemHours;

  @NonNull
  public final MaterialTextView itemMinutes;

  @NonNull
  public final MaterialTextView itemSeconds;

  @NonNull
  public final MaterialTextView itemTime;

  /**
   * The only bindable value here, written by the subclass setter and possibly null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The order is days, hours, minutes, seconds, then time, which differs from the slot order used
   * by the subclass.
   */
  protected HomeHeaderTimerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDays, MaterialTextView itemHours,
      MaterialTextView itemMinutes, MaterialTextView itemSeconds, MaterialTextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDays = itemDays;
    this.itemHours = itemHours;
    this.itemMinutes = itemMinutes;
    this.itemSeconds = itemSeconds;
    this.itemTime = itemTime;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the view is returned unattached, with root used for layout
    // parameters.
    return ViewDataBinding.<HomeHeaderTimerContentBinding>inflateInternal(inflater, R.layout.home_header_timer_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeHeaderTimerContentBinding>inflateInternal(inflater, R.layout.home_header_timer_content, null, false, component);
  }

  public static HomeHeaderTimerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderTimerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_header_timer_content.
    return (HomeHeaderTimerContentBinding)bind(component, view, R.layout.home_header_timer_content);
  }
}
