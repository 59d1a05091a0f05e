/*
 * Declares the typed view holder for one partner logo cell: the single image view and an
 * Organization variable, plus static factories that inflate the partner_item layout or attach to a
 * view already inflated from it. Every inflate path ends in inflateInternal with
 * R.layout.partner_item, and every bind path ends in the base bind call. Overloads that take no
 * component pass DataBindingUtil's default one. The subclass supplies setOrganization, and
 * getOrganization returns whatever it stored.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the partner_item layout: one partner logo of the partners grid.
 */
public abstract class PartnerItemBinding extends ViewDataBinding {
  /**
   * Image view found by its item_image id; the subclass constructor passes it in already cast.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  @Bindable
  protected Organization mOrganization;

  protected PartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Takes layout params from root and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerItemBinding>inflateInternal(inflater, R.layout.partner_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches; the caller adds the view.
   */
  @NonNull
  public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartnerItemBinding>inflateInternal(inflater, R.layout.partner_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from partner_item instead of inflating a new one.
   */
  public static PartnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartnerItemBinding)bind(component, view, R.layout.partner_item);
  }
}
