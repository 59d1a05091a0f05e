/*
 * Declares the typed handle for the e-shop activation screen. It exposes six views found by id as
 * final public fields, plus the Organization variable whose setter the subclass implements. The
 * included toolbar binding is held privately by the subclass and is not exposed here. Instances
 * come from the inflate overloads, which create the tree from reward_eshop_activate_screen, or
 * from bind, which attaches to an existing tree. The overloads without a component use the default
 * component.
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
 * Binding for the reward_eshop_activate_screen layout: the included toolbar, the blurred reward
 * image, title and partner, the code with its copy action and the description.
 */
public abstract class RewardEshopActivateScreenBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, which is not the slot order in the bindings array (code
   * is slot 5, image is slot 2). The subclass therefore passes each view explicitly to its
   * matching parameter.
   */
  @NonNull
  public final MaterialTextView itemCode;

  @NonNull
  public final MaterialTextView itemCopy;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Kept here so getOrganization can return it; the subclass setter writes it and then marks it
   * dirty.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount tells the base binding how many observed slots to allocate; the subclass
   * passes 1, for the included toolbar.
   */
  protected RewardEshopActivateScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemCode, MaterialTextView itemCopy,
      MaterialTextView itemDescription, AppCompatImageView itemImage,
      AppCompatImageView itemPartner, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemCopy = itemCopy;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id fixed, so the result always matches
    // reward_eshop_activate_screen.
    return ViewDataBinding.<RewardEshopActivateScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_activate_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardEshopActivateScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_activate_screen, null, false, component);
  }

  /**
   * The component overload casts the found binding, which assumes the view tree was inflated from
   * this same layout.
   */
  public static RewardEshopActivateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardEshopActivateScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardEshopActivateScreenBinding)bind(component, view, R.layout.reward_eshop_activate_screen);
  }
}
