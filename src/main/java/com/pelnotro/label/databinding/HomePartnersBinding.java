/*
 * Declares handles for the partners block's container, title, subtitle and RecyclerView, plus the
 * Organization variable, and leaves setOrganization to a subclass. The static inflate and bind
 * overloads create a binding or attach one for home_partners. The view fields are assigned once in
 * the constructor and never reassigned.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_partners layout: the title, subtitle and partner list of the home block.
 */
public abstract class HomePartnersBinding extends ViewDataBinding {
  /**
   * The root container of the layout; the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getOrganization; it is null until a subclass stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The local field count is passed to the base class unchanged; the remaining arguments fill the
   * final view fields in order.
   */
  protected HomePartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed, so the inflated binding can be typed as this class.
    return ViewDataBinding.<HomePartnersBinding>inflateInternal(inflater, R.layout.home_partners, root, attachToRoot, component);
  }

  @NonNull
  public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomePartnersBinding>inflateInternal(inflater, R.layout.home_partners, null, false, component);
  }

  public static HomePartnersBinding bind(@NonNull View view) {
    // Attaches to an inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from home_partners.
    return (HomePartnersBinding)bind(component, view, R.layout.home_partners);
  }
}
