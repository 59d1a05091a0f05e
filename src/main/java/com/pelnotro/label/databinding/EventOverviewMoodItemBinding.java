/*
 * Declares the mood item layout's four public views and its Organization variable, with static
 * helpers to inflate event_overview_mood_item or bind an existing view of it. Overloads without a
 * component use DataBindingUtil's default component and forward to deprecated versions that call
 * ViewDataBinding. A subclass supplies setOrganization and passes the views through the
 * constructor.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EventOverviewMoodItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemImage;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemName;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemPercent;
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemSelect;
  // variables
  @Bindable
  protected com.telranor.sdk.model.Organization mOrganization;
  /**
   * Subclasses must pass the views in this order: image, name, percent, select. Each is stored
   * once in a final field.
   */
  protected EventOverviewMoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , com.google.android.material.textview.MaterialTextView itemName
        , com.google.android.material.textview.MaterialTextView itemPercent
        , com.google.android.material.card.MaterialCardView itemSelect
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPercent = itemPercent;
    this.itemSelect = itemSelect;
  }
  /**
   * Abstract so a subclass chooses whether storing the value also triggers a rebind.
   */
  public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
  @Nullable
  public com.telranor.sdk.model.Organization getOrganization() {
    return mOrganization;
  }
  /**
   * With attachToRoot false, the layout is not added to root and the caller must attach it later.
   */
  @NonNull
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_mood_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_mood_item, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static EventOverviewMoodItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventOverviewMoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodItemBinding>bind(component, view, com.pelnotro.label.R.layout.event_overview_mood_item);
  }
}
