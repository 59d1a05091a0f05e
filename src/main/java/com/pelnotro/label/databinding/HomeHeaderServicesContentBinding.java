/*
 * Declares the public view handles and the organization variable for the services-content header
 * layout, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout home_header_services_content. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setOrganization and decides how the value reaches the views.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class HomeHeaderServicesContentBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to the subclass's setOrganization; getOrganization reads it back.
   */
  @Bindable
  protected Organization mOrganization;
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat itemContainer;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat itemDrop;
  @NonNull
  public final com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemInfo;
  @NonNull
  public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox itemSwitch;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemTitle;
  /**
   * The views arrive already resolved from the subclass's mapped array. _localFieldCount tells the
   * parent how many observable fields to track.
   */
  protected HomeHeaderServicesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat itemContainer, androidx.appcompat.widget.LinearLayoutCompat itemDrop,
      com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemInfo,
      com.pelnotro.label.gui.view.switchsilent.AppSwitchBox itemSwitch,
      com.google.android.material.textview.MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemDrop = itemDrop;
    this.itemInfo = itemInfo;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
  }
  // variables
  public abstract void setOrganization(@Nullable Organization organization);
  @Nullable public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root may be null, in which case the layout is inflated without a parent. It is attached only
   * when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeHeaderServicesContentBinding>inflateInternal(inflater, R.layout.home_header_services_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the inflated view has no parent and is not attached anywhere.
    return ViewDataBinding.<HomeHeaderServicesContentBinding>inflateInternal(inflater, R.layout.home_header_services_content, null, false, bindingComponent);
  }

  @NonNull
  public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderServicesContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (HomeHeaderServicesContentBinding)bind(bindingComponent, view, R.layout.home_header_services_content);
  }

  @NonNull
  public static HomeHeaderServicesContentBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
