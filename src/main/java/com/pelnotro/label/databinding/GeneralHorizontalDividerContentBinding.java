/*
 * Gives typed access to the divider in the general_horizontal_divider_content layout, and holds an
 * Organization for the layout's expressions. Callers get an instance from inflate, which builds
 * the layout, or from bind, which wraps an already inflated root. The non-deprecated forms fill in
 * DataBindingUtil's default component. The subclass implements setOrganization, including whatever
 * rebinding follows; getOrganization returns the last stored value, or null if none was stored.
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

import com.google.android.material.divider.MaterialDivider;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_horizontal_divider_content layout: a horizontal divider.
 */
public abstract class GeneralHorizontalDividerContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  /**
   * Null until the subclass setter stores a value; the subclass's binding pass reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * itemDivider is final and comes from the subclass; _localFieldCount is passed through
   * unchanged.
   */
  protected GeneralHorizontalDividerContentBinding(Object _bindingComponent, View _root,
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
  public static GeneralHorizontalDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralHorizontalDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralHorizontalDividerContentBinding>inflateInternal(inflater, R.layout.general_horizontal_divider_content, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralHorizontalDividerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralHorizontalDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned view before its declared
    // layout params take effect.
    return ViewDataBinding.<GeneralHorizontalDividerContentBinding>inflateInternal(inflater, R.layout.general_horizontal_divider_content, null, false, component);
  }

  public static GeneralHorizontalDividerContentBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralHorizontalDividerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a general_horizontal_divider_content layout.
    return (GeneralHorizontalDividerContentBinding)bind(component, view, R.layout.general_horizontal_divider_content);
  }
}
