/*
 * Declares the typed handle for the first e-shop purchase popup: the email and points text views
 * as final fields, plus an Organization variable whose setter the subclass implements. The static
 * inflate overloads create the reward_eshop_popup_1 tree and bind attaches to an existing one. The
 * overloads without a component forward with the default component. getOrganization returns
 * whatever the setter last stored.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_eshop_popup_1 layout: the email and the points of an e-shop reward purchase.
 */
public abstract class RewardEshopPopup1Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds at slot 1.
   */
  @NonNull
  public final MaterialTextView itemEmail;

  /**
   * Assigned once in the constructor from the view the subclass finds at slot 2.
   */
  @NonNull
  public final MaterialTextView itemPoints;

  /**
   * Bindable so listeners can observe it; only the subclass setter writes it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
   */
  protected RewardEshopPopup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemEmail, MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id fixed.
    return ViewDataBinding.<RewardEshopPopup1Binding>inflateInternal(inflater, R.layout.reward_eshop_popup_1, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<RewardEshopPopup1Binding>inflateInternal(inflater, R.layout.reward_eshop_popup_1, null, false, component);
  }

  public static RewardEshopPopup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from reward_eshop_popup_1.
   */
  @Deprecated
  public static RewardEshopPopup1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RewardEshopPopup1Binding)bind(component, view, R.layout.reward_eshop_popup_1);
  }
}
