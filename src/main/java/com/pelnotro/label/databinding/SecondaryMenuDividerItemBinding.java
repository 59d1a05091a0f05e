/*
 * Declares the data-binding type for the secondary_menu_divider_item layout. It exposes one
 * MaterialTextView, itemLabel, and a bindable Organization. The inflate and bind overloads without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.secondary_menu_divider_item. Subclasses implement setOrganization; getOrganization
 * returns the stored field.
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

public abstract class SecondaryMenuDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemLabel;

  /**
   * This field holds null until the subclass's setOrganization assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  protected SecondaryMenuDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemLabel) {
    // The local field count goes to the base class; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SecondaryMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because that is where LayoutInflater adds
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryMenuDividerItemBinding>inflateInternal(inflater, R.layout.secondary_menu_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view has no layout parameters from a parent.
    return ViewDataBinding.<SecondaryMenuDividerItemBinding>inflateInternal(inflater, R.layout.secondary_menu_divider_item, null, false, component);
  }

  @NonNull
  public static SecondaryMenuDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view whose layout is secondary_menu_divider_item.
    return (SecondaryMenuDividerItemBinding)bind(component, view, R.layout.secondary_menu_divider_item);
  }
}
