/*
 * Declares the typed view holder for the home_photos layout. It holds the root, the two text views
 * and the two column containers found at inflate time, plus the organization variable. Every
 * inflate and bind factory ends in the ViewDataBinding helpers with R.layout.home_photos, which
 * return the implementation for that layout. That subclass fills the final fields through the
 * protected constructor and decides what setOrganization does, while getOrganization simply
 * returns whatever it stored.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_photos layout: the title, subtitle and two photo columns of the home block.
 */
public abstract class HomePhotosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final LinearLayoutCompat photoColumn1;

  @NonNull
  public final LinearLayoutCompat photoColumn2;

  /**
   * Holds the last organization given to setOrganization; null until then.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only the subclass calls this, passing views it has already located in the inflated tree;
   * _localFieldCount is how many observable fields it watches.
   */
  protected HomePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      LinearLayoutCompat photoColumn1, LinearLayoutCompat photoColumn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.photoColumn1 = photoColumn1;
    this.photoColumn2 = photoColumn2;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  /**
   * Returns the stored reference without running pending bindings first.
   */
  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout params.
   */
  @NonNull
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to binding adapters; null is allowed.
   */
  @NonNull
  @Deprecated
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePhotosBinding>inflateInternal(inflater, R.layout.home_photos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root.
   */
  @NonNull
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomePhotosBinding>inflateInternal(inflater, R.layout.home_photos, null, false, component);
  }

  /**
   * The view must have been inflated from home_photos, since the lookup is keyed by that layout
   * id.
   */
  public static HomePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePhotosBinding)bind(component, view, R.layout.home_photos);
  }
}
