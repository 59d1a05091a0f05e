/*
 * Declares two text views for team set values and an organization variable for the
 * calendar_set_content layout, with static factories to inflate that layout or bind an existing
 * view. The organization setter is abstract and left to the implementation. Each factory funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.calendar_set_content, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CalendarSetContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView team1SetValue;

  @NonNull
  public final MaterialTextView team2SetValue;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass supplies the local field count and both text views, cast from its mapped binding
   * array.
   */
  protected CalendarSetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView team1SetValue, MaterialTextView team2SetValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.team1SetValue = team1SetValue;
    this.team2SetValue = team2SetValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the stored organization, possibly null.
    return mOrganization;
  }

  @NonNull
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only uses its layout params.
    return ViewDataBinding.<CalendarSetContentBinding>inflateInternal(inflater, R.layout.calendar_set_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<CalendarSetContentBinding>inflateInternal(inflater, R.layout.calendar_set_content, null, false, component);
  }

  public static CalendarSetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarSetContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the calendar_set_content root and casts the result to this type.
    return (CalendarSetContentBinding)bind(component, view, R.layout.calendar_set_content);
  }
}
