/*
 * Declares the typed view holder for the home_header_fragment layout. It exposes the events
 * RecyclerView, the nested services binding of an included layout, and one bindable Organization.
 * Static inflate and bind methods return the concrete subclass, which implements setOrganization.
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

public abstract class HomeHeaderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemEvents;

  /**
   * This is the binding of an included layout, not a plain view; the subclass drives its variables
   * and pending work.
   */
  @NonNull
  public final HomeHeaderServicesContentBinding itemServices;

  /**
   * The last value given to setOrganization, possibly null.
   */
  @Bindable
  protected Organization mOrganization;

  protected HomeHeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemEvents, HomeHeaderServicesContentBinding itemServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEvents = itemEvents;
    this.itemServices = itemServices;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Default-component variant; with attachToRoot false, the caller adds the root to its parent.
   */
  @NonNull
  public static HomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderFragmentBinding>inflateInternal(inflater, R.layout.home_header_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied.
   */
  @NonNull
  public static HomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderFragmentBinding>inflateInternal(inflater, R.layout.home_header_fragment, null, false, component);
  }

  /**
   * The view must be the root of home_header_fragment, because the lookup is made by that layout
   * id.
   */
  public static HomeHeaderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderFragmentBinding)bind(component, view, R.layout.home_header_fragment);
  }
}
