/*
 * Exposes the icon and title views and the organization variable of the services item layout,
 * together with static factories that inflate or bind home_header_services_item. Factories that
 * take no component delegate to the ones that do, passing DataBindingUtil.getDefaultComponent().
 * The concrete subclass defines setOrganization.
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

public abstract class HomeHeaderServicesItemBinding extends ViewDataBinding {
  /**
   * Last value given to the subclass's setOrganization; getOrganization returns it.
   */
  @Bindable
  protected Organization mOrganization;
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemIcon;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemTitle;
  /**
   * Both views are supplied by the subclass from its mapped array.
   */
  protected HomeHeaderServicesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemIcon,
      com.google.android.material.textview.MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }
  // variables
  public abstract void setOrganization(@Nullable Organization organization);
  @Nullable public Organization getOrganization() {
    return mOrganization;
  }

  @Deprecated
  @NonNull
  public static HomeHeaderServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root may be null. The view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<HomeHeaderServicesItemBinding>inflateInternal(inflater, R.layout.home_header_services_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeHeaderServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeHeaderServicesItemBinding>inflateInternal(inflater, R.layout.home_header_services_item, null, false, bindingComponent);
  }

  @NonNull
  public static HomeHeaderServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderServicesItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from home_header_services_item.
    return (HomeHeaderServicesItemBinding)bind(bindingComponent, view, R.layout.home_header_services_item);
  }

  @NonNull
  public static HomeHeaderServicesItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
