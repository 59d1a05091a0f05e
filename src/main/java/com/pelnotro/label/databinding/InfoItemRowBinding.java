/*
 * Exposes the views of the info_item_row layout: an image, a name text and a discover button. It
 * also holds an Organization variable. Instances come from inflate, which builds the row, or from
 * bind, which attaches to a row already inflated. Both reach ViewDataBinding with
 * R.layout.info_item_row, which chooses the concrete subclass. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the info_item_row layout: one custom link with its image, name and discover button.
 */
public abstract class InfoItemRowBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 3; this binding attaches no click listener, so callers wire it
   * themselves.
   */
  @NonNull
  public final MaterialButton itemDiscover;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Kept for getOrganization only; nothing in this layout reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views come in name order; the subclass maps each binding slot to a parameter.
   */
  protected InfoItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemDiscover, AppCompatImageView itemImage, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDiscover = itemDiscover;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  /**
   * Reached from the subclass's setVariable with variable id 4.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, as usual for list rows, the row is not added to root and root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoItemRowBinding>inflateInternal(inflater, R.layout.info_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row root has no layout params until it is attached.
    return ViewDataBinding.<InfoItemRowBinding>inflateInternal(inflater, R.layout.info_item_row, null, false, component);
  }

  public static InfoItemRowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated info_item_row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoItemRowBinding)bind(component, view, R.layout.info_item_row);
  }
}
