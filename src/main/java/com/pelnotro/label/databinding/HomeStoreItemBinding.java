/*
 * Declares typed handles to the views of the home_store_item layout, and static helpers that
 * inflate or attach that layout through ViewDataBinding. The data binding runtime picks the
 * concrete subclass from the layout id. That subclass fills the four final view fields through the
 * protected constructor and implements setOrganization, whose value getOrganization hands back.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class HomeStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final AppCompatTextView itemPrice;

  /**
   * Holds the Organization last given to setOrganization. It stays null until one is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected HomeStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemDescription, AppCompatImageView itemImage,
      LinearLayoutCompat itemParent, AppCompatTextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemPrice = itemPrice;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one. The
    // four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated root view is
    // not added to it.
    return ViewDataBinding.<HomeStoreItemBinding>inflateInternal(inflater, R.layout.home_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<HomeStoreItemBinding>inflateInternal(inflater, R.layout.home_store_item, null, false, component);
  }

  public static HomeStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the runtime builds, which is why the result can be
    // cast to this type.
    return (HomeStoreItemBinding)bind(component, view, R.layout.home_store_item);
  }
}
