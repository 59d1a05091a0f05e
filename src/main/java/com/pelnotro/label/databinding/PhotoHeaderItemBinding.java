/*
 * Gives typed access to the photo header item layout, whose single exposed view is the itemValue
 * text view, alongside a bindable Organization. The inflate overloads create the tree from
 * R.layout.photo_header_item, with or without a parent, and bind wraps an existing root view.
 * Overloads without a component argument use DataBindingUtil's default.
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

public abstract class PhotoHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Written only by the subclass setter; getOrganization returns it as stored, so it is null until
   * set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields it tracks.
   */
  protected PhotoHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoHeaderItemBinding>inflateInternal(inflater, R.layout.photo_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned tree has no parent.
    return ViewDataBinding.<PhotoHeaderItemBinding>inflateInternal(inflater, R.layout.photo_header_item, null, false, component);
  }

  @NonNull
  public static PhotoHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the header layout.
    return (PhotoHeaderItemBinding)bind(component, view, R.layout.photo_header_item);
  }
}
