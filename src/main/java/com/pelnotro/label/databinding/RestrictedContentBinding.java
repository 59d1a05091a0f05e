/*
 * Declares the abstract binding for restricted_content: typed references to the icon and its
 * LinearLayoutCompat parent, a bindable Organization slot, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.restricted_content, and every
 * bind overload ends in ViewDataBinding.bind. The data binding library then builds the concrete
 * subclass, so callers obtain instances through these factories rather than the constructor.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the restricted_content layout: the colored overlay and lock icon of restricted
 * content.
 */
public abstract class RestrictedContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array that the subclass maps.
   */
  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @Bindable
  protected Organization mOrganization;

  protected RestrictedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon, LinearLayoutCompat itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictedContentBinding>inflateInternal(inflater, R.layout.restricted_content, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<RestrictedContentBinding>inflateInternal(inflater, R.layout.restricted_content, null, false, component);
  }

  public static RestrictedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from restricted_content, because the library checks the
    // view's layout tag against this layout.
    return (RestrictedContentBinding)bind(component, view, R.layout.restricted_content);
  }
}
