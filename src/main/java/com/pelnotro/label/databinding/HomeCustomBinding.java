/*
 * Typed view holder for the home_custom layout, whose only mapped view is a FrameLayout container,
 * plus an Organization value for implementations to bind. The static inflate and bind methods all
 * target R.layout.home_custom. The shorter overloads supply the default binding component, and the
 * result is a concrete subclass that implements setOrganization.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_custom layout: the container of a custom home block.
 */
public abstract class HomeCustomBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's root frame, set once in the constructor.
   */
  @NonNull
  public final FrameLayout itemContainer;

  /**
   * Subclasses set this in setOrganization, and getOrganization returns it. It is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  protected HomeCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root. Either way, the returned binding
   * wraps the layout's root view.
   */
  @NonNull
  @Deprecated
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomBinding>inflateInternal(inflater, R.layout.home_custom, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomBinding>inflateInternal(inflater, R.layout.home_custom, null, false, component);
  }

  public static HomeCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from home_custom. The component argument is passed
   * through unchanged.
   */
  @Deprecated
  public static HomeCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomBinding)bind(component, view, R.layout.home_custom);
  }
}
