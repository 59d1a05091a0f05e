/*
 * Holds the reward_order_popup_1 layout's email text view as a final, non-null field together with
 * a bindable organization. Instances come from inflate, with or without a parent, which always
 * ends in inflateInternal with this layout id, or from bind on an existing view. The subclass
 * implements setOrganization, and getOrganization returns the stored value.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_order_popup_1 layout: the email to which an order reward is sent.
 */
public abstract class RewardOrderPopup1Binding extends ViewDataBinding {
  /**
   * This is the only view exposed, so the caller fills in the address text after inflating.
   */
  @NonNull
  public final AppCompatTextView itemEmail;

  /**
   * This is null until the subclass setter writes a value.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardOrderPopup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
  }

  /**
   * The subclass decides what a new value marks for rebinding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the popup's top view.
    return ViewDataBinding.<RewardOrderPopup1Binding>inflateInternal(inflater, R.layout.reward_order_popup_1, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller adds the returned root, for example to a dialog, itself.
    return ViewDataBinding.<RewardOrderPopup1Binding>inflateInternal(inflater, R.layout.reward_order_popup_1, null, false, component);
  }

  public static RewardOrderPopup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOrderPopup1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from reward_order_popup_1.
    return (RewardOrderPopup1Binding)bind(component, view, R.layout.reward_order_popup_1);
  }
}
