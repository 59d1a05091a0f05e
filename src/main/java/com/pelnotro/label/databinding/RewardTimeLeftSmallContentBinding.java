/*
 * Exposes the views of the reward_time_left_small_content layout: a parent container, the
 * time-left label, and the days, hours, minutes and seconds text views. It also holds an
 * Organization kept by the implementing subclass. The static inflate and bind methods pass this
 * layout id to ViewDataBinding so the matching implementation is built and returned with these
 * fields filled.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_time_left_small_content layout: the time-left label and counters on a
 * reward card.
 */
public abstract class RewardTimeLeftSmallContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDays;

  @NonNull
  public final MaterialTextView itemHours;

  @NonNull
  public final MaterialTextView itemMinutes;

  /**
   * This is the only container among the fields; the other view fields are text views.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSeconds;

  @NonNull
  public final MaterialTextView itemTime;

  /**
   * Stored by the subclass setOrganization and returned unchanged by getOrganization; it is null
   * until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views are passed in alphabetical field order, with itemParent between itemMinutes and
   * itemSeconds, so an implementation must cast its slots in exactly this order.
   */
  protected RewardTimeLeftSmallContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDays, MaterialTextView itemHours,
      MaterialTextView itemMinutes, LinearLayoutCompat itemParent, MaterialTextView itemSeconds,
      MaterialTextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDays = itemDays;
    this.itemHours = itemHours;
    this.itemMinutes = itemMinutes;
    this.itemParent = itemParent;
    this.itemSeconds = itemSeconds;
    this.itemTime = itemTime;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the three-argument one passes the default.
   */
  @NonNull
  @Deprecated
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardTimeLeftSmallContentBinding>inflateInternal(inflater, R.layout.reward_time_left_small_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must attach the returned root itself.
   */
  @NonNull
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardTimeLeftSmallContentBinding>inflateInternal(inflater, R.layout.reward_time_left_small_content, null, false, component);
  }

  /**
   * For views inflated from reward_time_left_small_content only, because the overload below casts
   * to this type.
   */
  public static RewardTimeLeftSmallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardTimeLeftSmallContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardTimeLeftSmallContentBinding)bind(component, view, R.layout.reward_time_left_small_content);
  }
}
