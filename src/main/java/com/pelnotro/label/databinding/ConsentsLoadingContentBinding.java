/*
 * Entry points for the consents_loading_content layout, which exposes no view fields and holds
 * only the Organization variable. The inflate overloads converge on inflateInternal with
 * R.layout.consents_loading_content. bind wraps a view already inflated from this layout. The
 * subclass implements setOrganization and applies the value to its progress view.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the consents_loading_content layout: the progress shown while the consents load.
 */
public abstract class ConsentsLoadingContentBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds; null until setOrganization is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * No views are passed, so callers reach the layout's views only through getRoot.
   */
  protected ConsentsLoadingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass, setting this also schedules a rebind that restyles the progress view.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsLoadingContentBinding>inflateInternal(inflater, R.layout.consents_loading_content, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ConsentsLoadingContentBinding>inflateInternal(inflater, R.layout.consents_loading_content, null, false, component);
  }

  public static ConsentsLoadingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentsLoadingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated consents_loading_content layout for the cast to
    // hold.
    return (ConsentsLoadingContentBinding)bind(component, view, R.layout.consents_loading_content);
  }
}
