/*
 * Declares the abstract binding for the more section, whose layout exposes no views by id. It
 * keeps only a bindable Organization and static inflate and bind factories for
 * home_header_more_content. Each factory passes either the default DataBindingComponent or the one
 * it is given, and a subclass implements setOrganization.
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

public abstract class HomeHeaderMoreContentBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a value; getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  protected HomeHeaderMoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static HomeHeaderMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderMoreContentBinding>inflateInternal(inflater, R.layout.home_header_more_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static HomeHeaderMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderMoreContentBinding>inflateInternal(inflater, R.layout.home_header_more_content, null, false, component);
  }

  /**
   * Binds a view already inflated from home_header_more_content; the cast in the two-argument form
   * assumes that layout.
   */
  public static HomeHeaderMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeHeaderMoreContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderMoreContentBinding)bind(component, view, R.layout.home_header_more_content);
  }
}
