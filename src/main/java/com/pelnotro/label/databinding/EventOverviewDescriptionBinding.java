/*
 * Holds view handles for the event_overview_description layout: a title, a date, a short and a
 * long description inside a LinearLayoutCompat parent. It also holds the organization variable and
 * offers static factories to inflate or bind that layout. The subclass passes the mapped views
 * into the constructor and implements setOrganization. Callers reach the concrete object only
 * through these factories.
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
import com.pelnotro.label.gui.view.textview.AppReadMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppReadMoreTextView itemLongDescription;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemShortDescription;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Stays null until setOrganization is called, and getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  protected EventOverviewDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDate, AppReadMoreTextView itemLongDescription,
      LinearLayoutCompat itemParent, MaterialTextView itemShortDescription,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemLongDescription = itemLongDescription;
    this.itemParent = itemParent;
    this.itemShortDescription = itemShortDescription;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_overview_description and returns the binding created
    // for its root.
    return ViewDataBinding.<EventOverviewDescriptionBinding>inflateInternal(inflater, R.layout.event_overview_description, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is returned detached.
    return ViewDataBinding.<EventOverviewDescriptionBinding>inflateInternal(inflater, R.layout.event_overview_description, null, false, component);
  }

  public static EventOverviewDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout.
    return (EventOverviewDescriptionBinding)bind(component, view, R.layout.event_overview_description);
  }
}
