/*
 * Declares the typed handle to the general_no_data layout. It holds four public view fields fixed
 * at construction and a bindable organization that a concrete subclass stores through
 * setOrganization. The static inflate overloads build the tree from R.layout.general_no_data
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_no_data layout: the icon, title and message shown when a list is
 * empty, found by id by AppNoDataView.
 */
public abstract class GeneralNoDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat noDataContent;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final MaterialTextView noDataMessage;

  @NonNull
  public final MaterialTextView noDataTitle;

  /**
   * Holds the value last given to setOrganization; it stays null until then, and getOrganization
   * returns it as it is.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only subclasses construct this; _localFieldCount tells the base class how many observed local
   * fields to track, and the four views arrive already found in the inflated tree.
   */
  protected GeneralNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat noDataContent, AppCompatImageView noDataIcon,
      MaterialTextView noDataMessage, MaterialTextView noDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataContent = noDataContent;
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
  }

  /**
   * Each subclass decides whether storing the organization also marks the binding dirty and
   * notifies listeners.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; the
    // binding still refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralNoDataBinding>inflateInternal(inflater, R.layout.general_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached, so its root's
    // layout params are not resolved against any parent.
    return ViewDataBinding.<GeneralNoDataBinding>inflateInternal(inflater, R.layout.general_no_data, null, false, component);
  }

  public static GeneralNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a general_no_data tree, because the binding is
    // looked up by that layout id.
    return (GeneralNoDataBinding)bind(component, view, R.layout.general_no_data);
  }
}
