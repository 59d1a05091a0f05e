/*
 * Declares the photo item layout's image and name views and its Organization variable, with static
 * helpers that inflate event_overview_photo_item or bind an existing view of it. Overloads without
 * a component argument fall back to DataBindingUtil's default component. A subclass implements
 * setOrganization and supplies both views through the constructor.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EventOverviewPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView itemImage;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemName;
  // variables
  @Bindable
  protected com.telranor.sdk.model.Organization mOrganization;
  /**
   * A subclass passes the image, then the name; both are kept in final fields for the binding's
   * life.
   */
  protected EventOverviewPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView itemImage
        , com.google.android.material.textview.MaterialTextView itemName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
  }
  /**
   * A subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
  @Nullable
  public com.telranor.sdk.model.Organization getOrganization() {
    return mOrganization;
  }
  /**
   * With attachToRoot true, the view is added to root; with false, root is only used for layout
   * parameters.
   */
  @NonNull
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPhotoItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_photo_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPhotoItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_photo_item, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static EventOverviewPhotoItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventOverviewPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPhotoItemBinding>bind(component, view, com.pelnotro.label.R.layout.event_overview_photo_item);
  }
}
