/*
 * Exposes the views of the snack_product_screen layout as final fields and holds one Organization
 * variable. Static factories either inflate the layout or wrap a view that is already inflated.
 * Each factory ends in ViewDataBinding, which returns the binding subclass for
 * R.layout.snack_product_screen. That subclass hands the looked-up views to the protected
 * constructor and implements setOrganization. Callers then work with the view fields directly.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the snack_product_screen layout: the close action, image, name, price, description,
 * link and sales locations of a snack bar product.
 */
public abstract class SnackProductScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemClose;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLocations;

  @NonNull
  public final MaterialCardView itemLocationsParent;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialButton itemUrl;

  /**
   * Backing field for getOrganization. Only the subclass setter writes it, so it stays null until
   * setOrganization is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Takes each view already found in the inflated tree and keeps it for the binding's lifetime.
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * subclass tracks.
   */
  protected SnackProductScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemClose, MaterialTextView itemDescription, AppCompatImageView itemImage,
      MaterialTextView itemLocations, MaterialCardView itemLocationsParent,
      MaterialTextView itemName, MaterialTextView itemPrice, MaterialButton itemUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClose = itemClose;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemLocations = itemLocations;
    this.itemLocationsParent = itemLocationsParent;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemUrl = itemUrl;
  }

  /**
   * The subclass decides whether assigning the variable also marks the binding dirty or requests a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default binding component. root supplies layout params, and the view is attached to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. component is passed along to it
    // unchanged.
    return ViewDataBinding.<SnackProductScreenBinding>inflateInternal(inflater, R.layout.snack_product_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnackProductScreenBinding>inflateInternal(inflater, R.layout.snack_product_screen, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from snack_product_screen instead of inflating a
   * new one.
   */
  public static SnackProductScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackProductScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackProductScreenBinding)bind(component, view, R.layout.snack_product_screen);
  }
}
