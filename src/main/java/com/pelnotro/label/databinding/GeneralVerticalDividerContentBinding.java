/*
 * Exposes the views of the general_vertical_divider_content layout as typed fields and offers
 * static factories that inflate that layout or wrap an existing view. Each inflate and bind
 * overload without a component argument forwards to its counterpart with DataBindingUtil's default
 * component. Those counterparts pass the layout id to ViewDataBinding, which returns the concrete
 * binding. The bindable organization sits in a protected field that subclasses write and
 * getOrganization reads back.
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
import com.google.android.material.divider.MaterialDivider;

public abstract class GeneralVerticalDividerContentBinding extends ViewDataBinding {
  /**
   * Divider from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final MaterialDivider itemDivider;

  @Bindable
  protected Organization mOrganization;

  protected GeneralVerticalDividerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralVerticalDividerContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralVerticalDividerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<GeneralVerticalDividerContentBinding>inflateInternal(inflater, R.layout.general_vertical_divider_content, null, false, component);
  }

  @NonNull
  public static GeneralVerticalDividerContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralVerticalDividerContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralVerticalDividerContentBinding>inflateInternal(inflater, R.layout.general_vertical_divider_content, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralVerticalDividerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralVerticalDividerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from general_vertical_divider_content, the layout id
    // passed to bind.
    return (GeneralVerticalDividerContentBinding)bind(component, view, R.layout.general_vertical_divider_content);
  }
}
