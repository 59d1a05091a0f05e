/*
 * Exposes the views of the reward_status_screen layout as typed fields, together with the
 * Organization that an implementing subclass binds into them. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds the matching implementation. Callers then
 * set the organization, and the subclass records the change and schedules a rebind that also feeds
 * the two included layouts.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_status_screen layout: the included toolbar, the reward image, title and
 * partner, the status with its cross and info, the code container and the included contact.
 */
public abstract class RewardStatusScreenBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass maps out of
   * the layout, and cannot be reassigned afterwards.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatImageView itemCross;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemStatus;

  @NonNull
  public final MaterialTextView itemStatusInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * This is a child binding rather than a view; the implementation forwards the organization,
   * invalidation and lifecycle owner to it.
   */
  @NonNull
  public final RewardStatusContactContentBinding rewardStatusContactContent;

  /**
   * Written by the subclass in setOrganization and read back unchanged by getOrganization; it
   * stays null until a caller sets it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the
   * implementation passes 2, one per included binding.
   */
  protected RewardStatusScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, AppCompatImageView itemCross, AppCompatImageView itemImage,
      AppCompatImageView itemPartner, MaterialTextView itemStatus, MaterialTextView itemStatusInfo,
      MaterialTextView itemTitle, RewardStatusContactContentBinding rewardStatusContactContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemCross = itemCross;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemStatus = itemStatus;
    this.itemStatusInfo = itemStatusInfo;
    this.itemTitle = itemTitle;
    this.rewardStatusContactContent = rewardStatusContactContent;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * on a later pass rather than inside this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Takes the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusScreenBinding>inflateInternal(inflater, R.layout.reward_status_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusScreenBinding>inflateInternal(inflater, R.layout.reward_status_screen, null, false, component);
  }

  /**
   * Expects a view inflated from reward_status_screen; the cast in the overload below relies on
   * that.
   */
  public static RewardStatusScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardStatusScreenBinding)bind(component, view, R.layout.reward_status_screen);
  }
}
