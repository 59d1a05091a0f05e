/*
 * Declares the roster_search_item binding: an image and a name view, plus an Organization variable
 * set through the concrete subclass. The static inflate and bind factories pass roster_search_item
 * to ViewDataBinding. The short overloads add DataBindingUtil's default component.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the roster_search_item layout: one player found by the roster search.
 */
public abstract class RosterSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Null until the subclass setter runs; getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already cast by the subclass from its binding slots.
   */
  protected RosterSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  /**
   * The subclass decides whether setting it schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RosterSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates roster_search_item with the given parent and attach choice.
    return ViewDataBinding.<RosterSearchItemBinding>inflateInternal(inflater, R.layout.roster_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static RosterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<RosterSearchItemBinding>inflateInternal(inflater, R.layout.roster_search_item, null, false, component);
  }

  public static RosterSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a roster_search_item layout.
    return (RosterSearchItemBinding)bind(component, view, R.layout.roster_search_item);
  }
}
