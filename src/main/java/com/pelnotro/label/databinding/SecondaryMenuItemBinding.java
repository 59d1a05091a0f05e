/*
 * Provides the typed view holder for the secondary_menu_item layout: four public view references
 * and a nullable Organization variable. Callers obtain instances only through the static inflate
 * and bind factories. These pass the layout id to ViewDataBinding and cast the result, and the
 * concrete subclass fills the fields through the protected constructor. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every
 * path ends in the same inflateInternal or bind call.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SecondaryMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialCardView itemIconParent;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final FrameLayout itemParent;

  /**
   * Holds whatever setOrganization last stored. getOrganization reads it directly, so it stays
   * null until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected SecondaryMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon, MaterialCardView itemIconParent, MaterialTextView itemLabel,
      FrameLayout itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemIconParent = itemIconParent;
    this.itemLabel = itemLabel;
    this.itemParent = itemParent;
  }

  /**
   * The concrete subclass decides whether storing the value also schedules a view update.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryMenuItemBinding>inflateInternal(inflater, R.layout.secondary_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and the
    // caller must add it somewhere.
    return ViewDataBinding.<SecondaryMenuItemBinding>inflateInternal(inflater, R.layout.secondary_menu_item, null, false, component);
  }

  public static SecondaryMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated secondary_menu_item layout, because
    // the binding returned is chosen by that layout id.
    return (SecondaryMenuItemBinding)bind(component, view, R.layout.secondary_menu_item);
  }
}
