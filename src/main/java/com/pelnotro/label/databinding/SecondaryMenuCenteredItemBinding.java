/*
 * Declares the data-binding type for the secondary_menu_centered_item layout. It exposes a
 * MaterialTextView, itemLabel, and a FrameLayout, itemParent, plus one bindable Organization. The
 * static inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding.inflateInternal or bind
 * with R.layout.secondary_menu_centered_item. A subclass implements setOrganization;
 * getOrganization returns the stored value, or null if none has been set.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class SecondaryMenuCenteredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final FrameLayout itemParent;

  /**
   * This field is written only by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  protected SecondaryMenuCenteredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemLabel, FrameLayout itemParent) {
    // The implementing class passes 0 as the local field count, so no field of this binding is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SecondaryMenuCenteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view takes its layout parameters from root, and
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuCenteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryMenuCenteredItemBinding>inflateInternal(inflater, R.layout.secondary_menu_centered_item, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryMenuCenteredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuCenteredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns a view without a parent; the
    // caller must add it somewhere.
    return ViewDataBinding.<SecondaryMenuCenteredItemBinding>inflateInternal(inflater, R.layout.secondary_menu_centered_item, null, false, component);
  }

  @NonNull
  public static SecondaryMenuCenteredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuCenteredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from secondary_menu_centered_item.
    return (SecondaryMenuCenteredItemBinding)bind(component, view, R.layout.secondary_menu_centered_item);
  }
}
