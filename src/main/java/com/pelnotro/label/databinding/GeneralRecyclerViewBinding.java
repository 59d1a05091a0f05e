/*
 * Exposes the general_recycler_view layout's RecyclerView as a final field, together with a
 * bindable organization whose storage is left to the subclass. The inflate overloads build the
 * tree from R.layout.general_recycler_view, either into a given parent or detached, and the bind
 * overloads wrap a tree that already exists. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_recycler_view layout: a plain list.
 */
public abstract class GeneralRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass stores a value through setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The list view arrives already found in the inflated tree; subclasses supply it from their
   * bindings array.
   */
  protected GeneralRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation only stores the value.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.general_recycler_view and returns the binding created for
    // it; when attachToRoot is true the tree is added to root.
    return ViewDataBinding.<GeneralRecyclerViewBinding>inflateInternal(inflater, R.layout.general_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached, so the caller must add
    // its root view to a parent.
    return ViewDataBinding.<GeneralRecyclerViewBinding>inflateInternal(inflater, R.layout.general_recycler_view, null, false, component);
  }

  public static GeneralRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of a general_recycler_view tree, because the binding is
    // found by that layout id.
    return (GeneralRecyclerViewBinding)bind(component, view, R.layout.general_recycler_view);
  }
}
