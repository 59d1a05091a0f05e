/*
 * Gives one reward_help_small_item layout typed access to its LottieAnimationView icon and label,
 * plus a bindable organization. All inflate overloads resolve to inflateInternal with this layout
 * id. bind wraps a view that already exists. The subclass writes mOrganization in setOrganization,
 * and getOrganization reads it back.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_help_small_item layout: one help step with its animated or plain icon and label.
 */
public abstract class RewardHelpSmallItemBinding extends ViewDataBinding {
  /**
   * This is an animation view, so the code that uses this binding loads and starts any animation,
   * not the binding.
   */
  @NonNull
  public final LottieAnimationView itemIcon;

  @NonNull
  public final MaterialTextView itemLabel;

  /**
   * This stays null until a subclass setter stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardHelpSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView itemIcon, MaterialTextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
  }

  /**
   * Whether a change triggers a rebind is left to the subclass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which means no component-provided binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives the inflated row its layout params.
    return ViewDataBinding.<RewardHelpSmallItemBinding>inflateInternal(inflater, R.layout.reward_help_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller attaches the returned root itself.
    return ViewDataBinding.<RewardHelpSmallItemBinding>inflateInternal(inflater, R.layout.reward_help_small_item, null, false, component);
  }

  public static RewardHelpSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardHelpSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from reward_help_small_item.
    return (RewardHelpSmallItemBinding)bind(component, view, R.layout.reward_help_small_item);
  }
}
