/*
 * Declares the four views and the bindable organization of the snack_bar_small_item layout, along
 * with the static ways to create the binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which inflate
 * R.layout.snack_bar_small_item through inflateInternal. bind wraps a view inflated elsewhere. A
 * subclass passes the views from its bindings array and implements setOrganization.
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
 * Binding for the snack_bar_small_item layout: one small snack bar product with its image, name, price and
 * buy button.
 */
public abstract class SnackBarSmallItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor.
   */
  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPrice;

  /**
   * This is null until setOrganization stores a value, and getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive in alphabetical order of their names rather than layout order, so a subclass
   * must follow this parameter list.
   */
  protected SnackBarSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBuy, AppCompatImageView itemImage, MaterialTextView itemName,
      MaterialTextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; with true the item is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackBarSmallItemBinding>inflateInternal(inflater, R.layout.snack_bar_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the item is not attached and its root takes no layout parameters from a
    // container.
    return ViewDataBinding.<SnackBarSmallItemBinding>inflateInternal(inflater, R.layout.snack_bar_small_item, null, false, component);
  }

  public static SnackBarSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a snack_bar_small_item layout.
    return (SnackBarSmallItemBinding)bind(component, view, R.layout.snack_bar_small_item);
  }
}
