/*
 * Defines the typed handle for the second reward order popup. It exposes two MaterialTextView
 * fields, an address view and an edit view, and keeps an Organization variable for a subclass to
 * handle. Instances come from the static inflate methods, which build
 * R.layout.reward_order_popup_2, or from bind on a view already inflated from that layout. The
 * concrete subclass fills the fields and implements setOrganization.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardOrderPopup2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAddress;

  @NonNull
  public final MaterialTextView itemEdit;

  /**
   * Set only by the subclass's setOrganization and read by getOrganization; it stays null until a
   * value is stored.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardOrderPopup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAddress, MaterialTextView itemEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemEdit = itemEdit;
  }

  /**
   * The concrete binding decides whether storing the value also triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardOrderPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RewardOrderPopup2Binding>inflateInternal(inflater, R.layout.reward_order_popup_2, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must add the returned root view to a container.
    return ViewDataBinding.<RewardOrderPopup2Binding>inflateInternal(inflater, R.layout.reward_order_popup_2, null, false, component);
  }

  public static RewardOrderPopup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOrderPopup2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.reward_order_popup_2, because that id selects the binding
    // class.
    return (RewardOrderPopup2Binding)bind(component, view, R.layout.reward_order_popup_2);
  }
}
