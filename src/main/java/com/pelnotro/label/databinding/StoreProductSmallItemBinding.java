/*
 * Declares the typed handle for one small store product card: six view fields for the image, name,
 * total price, discount value, price and buy button, plus a bindable Organization slot. The
 * concrete subclass supplies the slot's setter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the store_product_small_item layout id. bind wraps a view
 * that was already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so only the deprecated variants let a caller pass a
 * custom component.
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
 * Binding for the store_product_small_item layout: one small store product with its image, name, prices and buy
 * button.
 */
public abstract class StoreProductSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final MaterialTextView itemDiscountValue;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialTextView itemTotalPrice;

  /**
   * Only the concrete setOrganization writes this field, so getOrganization returns null until
   * that setter has run.
   */
  @Bindable
  protected Organization mOrganization;

  protected StoreProductSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBuy, MaterialTextView itemDiscountValue, AppCompatImageView itemImage,
      MaterialTextView itemName, MaterialTextView itemPrice, MaterialTextView itemTotalPrice) {
    // The superclass records the component, the root and the count of observed local fields. The
    // view references are final and are stored only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemDiscountValue = itemDiscountValue;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemTotalPrice = itemTotalPrice;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<StoreProductSmallItemBinding>inflateInternal(inflater, R.layout.store_product_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no parent layout parameters.
    // The caller must add it to a container itself.
    return ViewDataBinding.<StoreProductSmallItemBinding>inflateInternal(inflater, R.layout.store_product_small_item, null, false, component);
  }

  public static StoreProductSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreProductSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from store_product_small_item.
    return (StoreProductSmallItemBinding)bind(component, view, R.layout.store_product_small_item);
  }
}
