/*
 * Declares the view handles, the included restricted-content binding and the organization variable
 * for the home_custom_grid_child layout, with static factories that inflate that layout or bind an
 * existing view. The factories pass R.layout.home_custom_grid_child to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so the library builds the concrete subclass that fills
 * these fields.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCustomGridChildBinding extends ViewDataBinding {
  /**
   * Returned by getOrganization and written by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Child binding of the included general_restricted_content layout, declared non-null so the
   * include is present in every inflated tree.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  public final AppCompatImageView itemImage;

  public final MaterialTextView itemTitle;

  public final LinearLayoutCompat itemTitleParent;

  /**
   * Receives the child binding first, then the image, title and title container that the subclass
   * resolves from its slot array.
   */
  protected HomeCustomGridChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemImage, MaterialTextView itemTitle, LinearLayoutCompat itemTitleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemTitleParent = itemTitleParent;
  }

  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Implemented by the generated subclass, which decides whether the new value marks anything
   * dirty.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @NonNull
  public static HomeCustomGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeCustomGridChildBinding>inflateInternal(inflater, R.layout.home_custom_grid_child, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomGridChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<HomeCustomGridChildBinding>inflateInternal(inflater, R.layout.home_custom_grid_child, null, false, component);
  }

  public static HomeCustomGridChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomGridChildBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_custom_grid_child layout for the cast to hold.
    return (HomeCustomGridChildBinding)bind(component, view, R.layout.home_custom_grid_child);
  }
}
