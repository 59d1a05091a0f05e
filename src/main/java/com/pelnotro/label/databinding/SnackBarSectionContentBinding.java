/*
 * Declares the category title view, the product list RecyclerView and the bindable organization
 * for the snack_bar_section_content layout, along with static factories. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the overload that inflates
 * R.layout.snack_bar_section_content through inflateInternal. bind attaches to a view that is
 * already inflated. A subclass supplies the two views and setOrganization.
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
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the snack_bar_section_content layout: a category title and the row of its products.
 */
public abstract class SnackBarSectionContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompoundIconTextView itemCategory;

  /**
   * Only the view is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemData;

  /**
   * This is null until a value is set, and getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes itemCategory and itemData from its bindings array in this order.
   */
  protected SnackBarSectionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompoundIconTextView itemCategory, RecyclerView itemData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemData = itemData;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root takes layout parameters from the parent without being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackBarSectionContentBinding>inflateInternal(inflater, R.layout.snack_bar_section_content, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the section is not attached and has no container layout parameters.
    return ViewDataBinding.<SnackBarSectionContentBinding>inflateInternal(inflater, R.layout.snack_bar_section_content, null, false, component);
  }

  public static SnackBarSectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarSectionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a snack_bar_section_content layout.
    return (SnackBarSectionContentBinding)bind(component, view, R.layout.snack_bar_section_content);
  }
}
