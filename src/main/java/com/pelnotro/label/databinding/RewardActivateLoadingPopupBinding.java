/*
 * Declares the abstract binding for reward_activate_loading_popup, exposing the MaterialTextView
 * itemInfo and a bindable Organization. Its inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.reward_activate_loading_popup, and its bind
 * overloads reach ViewDataBinding.bind; both build the concrete subclass. That subclass decides
 * how setting the organization restyles the layout.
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
 * Binding for the reward_activate_loading_popup layout: the progress and message shown while a
 * reward is activated.
 */
public abstract class RewardActivateLoadingPopupBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the subclass holds the other views of the layout privately.
   */
  @NonNull
  public final MaterialTextView itemInfo;

  @Bindable
  protected Organization mOrganization;

  protected RewardActivateLoadingPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfo = itemInfo;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which is null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the returned binding wraps the inflated layout, not root.
    return ViewDataBinding.<RewardActivateLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_activate_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates an unattached view; the caller adds getRoot() to a parent.
    return ViewDataBinding.<RewardActivateLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_activate_loading_popup, null, false, component);
  }

  public static RewardActivateLoadingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardActivateLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from reward_activate_loading_popup, because the library
    // checks the view's layout tag against this layout.
    return (RewardActivateLoadingPopupBinding)bind(component, view, R.layout.reward_activate_loading_popup);
  }
}
