/*
 * Declares the binding type for calendar_filter_season_item. It exposes the card root and its name
 * text view as final fields, plus an organization variable. Instances come only from the static
 * inflate and bind methods. Those pass this layout's id to ViewDataBinding, which builds the
 * concrete subclass. The overloads without a component use DataBindingUtil's default component.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_filter_season_item layout: one season filter card with its name.
 */
public abstract class CalendarFilterSeasonItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from mapped slot 1.
   */
  @NonNull
  public final MaterialTextView itemName;

  /**
   * The card is the layout root, taken from slot 0.
   */
  @NonNull
  public final MaterialCardView itemParent;

  @Bindable
  protected Organization mOrganization;

  /**
   * The argument order must match the subclass casts: name, then card.
   */
  protected CalendarFilterSeasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemName, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemParent = itemParent;
  }

  /**
   * See the concrete class for whether a new value triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the stored value unchanged; it may be null.
    return mOrganization;
  }

  @NonNull
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CalendarFilterSeasonItemBinding>inflateInternal(inflater, R.layout.calendar_filter_season_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterSeasonItemBinding>inflateInternal(inflater, R.layout.calendar_filter_season_item, null, false, component);
  }

  /**
   * The view must be the root of a calendar_filter_season_item layout.
   */
  public static CalendarFilterSeasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFilterSeasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returned the binding for this layout id.
    return (CalendarFilterSeasonItemBinding)bind(component, view, R.layout.calendar_filter_season_item);
  }
}
