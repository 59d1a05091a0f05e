/*
 * Exposes the views of the info_header_content layout: two images and two text views. It also
 * holds an Organization variable. Instances are made by inflating the layout or by binding an
 * existing root from it. Every path reaches ViewDataBinding with R.layout.info_header_content, and
 * the plain overloads add DataBindingUtil.getDefaultComponent() before forwarding. Unlike the home
 * layouts, the root has no public field here, so callers reach it through getRoot().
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
 * Binding for the info_header_content layout: the user's picture, business picture, user name and
 * display name above the user screens.
 */
public abstract class InfoHeaderContentBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 2 by the subclass.
   */
  @NonNull
  public final AppCompatImageView itemBusinessImage;

  /**
   * Filled from binding slot 1 by the subclass.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Filled from binding slot 4 by the subclass.
   */
  @NonNull
  public final MaterialTextView itemSubtitle;

  /**
   * Filled from binding slot 3 by the subclass.
   */
  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Written by the subclass's setOrganization and returned by getOrganization; null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters are in name order; the subclass chooses which slot feeds each one.
   */
  protected InfoHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBusinessImage, AppCompatImageView itemImage,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBusinessImage = itemBusinessImage;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  /**
   * setVariable in the subclass sends variable id 4 here.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params, and a
    // null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The only overload with a parent that names the layout id; the others forward here or to the
    // parentless variant.
    return ViewDataBinding.<InfoHeaderContentBinding>inflateInternal(inflater, R.layout.info_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no layout params until it is added.
    return ViewDataBinding.<InfoHeaderContentBinding>inflateInternal(inflater, R.layout.info_header_content, null, false, component);
  }

  public static InfoHeaderContentBinding bind(@NonNull View view) {
    // The view must be a root inflated from info_header_content, since the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoHeaderContentBinding)bind(component, view, R.layout.info_header_content);
  }
}
