/*
 * Declares the abstract binding for reward_buy_loading_popup, which exposes no views publicly and
 * carries only a bindable Organization. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.reward_buy_loading_popup, and the bind overloads
 * end in ViewDataBinding.bind. The resulting subclass reacts to setOrganization.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_buy_loading_popup layout: the progress shown while a reward is bought.
 */
public abstract class RewardBuyLoadingPopupBinding extends ViewDataBinding {
  @Bindable
  protected Organization mOrganization;

  /**
   * Takes no view parameters because no view of the layout is exposed as a field.
   */
  protected RewardBuyLoadingPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is null when no default was installed via DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardBuyLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_buy_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; attach getRoot() to a parent before display.
    return ViewDataBinding.<RewardBuyLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_buy_loading_popup, null, false, component);
  }

  public static RewardBuyLoadingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardBuyLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against this layout, so the view must come from
    // reward_buy_loading_popup.
    return (RewardBuyLoadingPopupBinding)bind(component, view, R.layout.reward_buy_loading_popup);
  }
}
