/*
 * Holds typed references to the two header text views and the organization variable, and offers
 * static factories that either inflate the business_login_header layout or attach to a view
 * already inflated from it. Every factory routes to ViewDataBinding with this layout id, so the
 * concrete subclass the library picks receives the views by position. The overloads without a
 * component pass the default component from DataBindingUtil.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the business_login_header layout: the title and subtitle above each business
 * login step.
 */
public abstract class BusinessLoginHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * Subclasses pass the views they located in the inflated tree; the final fields keep those same
   * objects for the binding's whole lifetime.
   */
  protected BusinessLoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract, so the subclass decides whether setting the organization triggers any view update.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the last value given to setOrganization, or null before the first call.
    return mOrganization;
  }

  @NonNull
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BusinessLoginHeaderBinding>inflateInternal(inflater, R.layout.business_login_header, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout root's own layout parameters are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<BusinessLoginHeaderBinding>inflateInternal(inflater, R.layout.business_login_header, null, false, component);
  }

  public static BusinessLoginHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the business_login_header layout; the cast assumes the library
    // returned a binding of this type.
    return (BusinessLoginHeaderBinding)bind(component, view, R.layout.business_login_header);
  }
}
