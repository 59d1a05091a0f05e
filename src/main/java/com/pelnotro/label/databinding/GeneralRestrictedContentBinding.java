/*
 * Declares the typed handle to the general_restricted_content layout, exposing its
 * RestrictedContent view as a final field and a bindable organization that the subclass stores.
 * The inflate overloads build the tree from R.layout.general_restricted_content, into a parent or
 * detached, and the bind overloads wrap an existing tree of that layout. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
import com.pelnotro.label.gui.view.restricted.RestrictedContent;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_restricted_content layout: the overlay shown on content that the user
 * may not access.
 */
public abstract class GeneralRestrictedContentBinding extends ViewDataBinding {
  @NonNull
  public final RestrictedContent restrictedContent;

  /**
   * Null until setOrganization stores a value; getOrganization returns whatever was stored last.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only subclasses construct this, passing the RestrictedContent view already found in the
   * inflated tree.
   */
  protected GeneralRestrictedContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RestrictedContent restrictedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restrictedContent = restrictedContent;
  }

  /**
   * The implementation only stores the value and does not trigger a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root, if given, only supplies layout params.
    return ViewDataBinding.<GeneralRestrictedContentBinding>inflateInternal(inflater, R.layout.general_restricted_content, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<GeneralRestrictedContentBinding>inflateInternal(inflater, R.layout.general_restricted_content, null, false, component);
  }

  public static GeneralRestrictedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralRestrictedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a general_restricted_content tree for the cast to hold.
    return (GeneralRestrictedContentBinding)bind(component, view, R.layout.general_restricted_content);
  }
}
