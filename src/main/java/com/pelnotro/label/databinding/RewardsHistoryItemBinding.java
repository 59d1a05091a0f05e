/*
 * Abstract binding for one reward history list row in rewards_history_item. It exposes the row's
 * two cards, three images, title, points and status buttons, an info container and an included
 * restricted-content binding, plus a bindable Organization. The constructor stores the views the
 * subclass picks from its mapped bindings array. Static inflate and bind overloads without a
 * component delegate to versions using DataBindingUtil's default component and this layout's id.
 * setOrganization is left to the subclass.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardsHistoryItemBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the included restricted-content layout's own binding, through
   * which its views are reached.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialButton itemPoints;

  @NonNull
  public final MaterialButton itemStatus;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayoutCompat parentInfo;

  /**
   * Stored here so getOrganization is available to any subclass.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The ten views are taken by position, and several share a type (three image views, two buttons,
   * two cards), so a swapped argument compiles and silently wires the wrong view.
   */
  protected RewardsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      MaterialCardView itemParent, AppCompatImageView itemPartner, MaterialButton itemPoints,
      MaterialButton itemStatus, MaterialTextView itemTitle, AppCompatImageView itemType,
      MaterialCardView materialCardView, LinearLayoutCompat parentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.materialCardView = materialCardView;
    this.parentInfo = parentInfo;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, as list adapters expect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rewards_history_item and returns the binding created for the new
    // view.
    return ViewDataBinding.<RewardsHistoryItemBinding>inflateInternal(inflater, R.layout.rewards_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<RewardsHistoryItemBinding>inflateInternal(inflater, R.layout.rewards_history_item, null, false, component);
  }

  public static RewardsHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from rewards_history_item.
    return (RewardsHistoryItemBinding)bind(component, view, R.layout.rewards_history_item);
  }
}
