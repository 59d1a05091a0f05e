/*
 * Defines the typed handle for the third reward order popup. It exposes two TextInputEditText
 * fields for address input and keeps an Organization variable for a subclass to handle. Instances
 * are built from R.layout.reward_order_popup_3 by the static inflate methods, or wrap an existing
 * view from that layout through bind. The subclass supplies the views to the constructor and
 * implements setOrganization.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class RewardOrderPopup3Binding extends ViewDataBinding {
  /**
   * Editable field; text typed here is read straight from the view, since this class binds nothing
   * into it.
   */
  @NonNull
  public final TextInputEditText itemAddress;

  @NonNull
  public final TextInputEditText itemAddress2;

  /**
   * Holds whatever the subclass's setOrganization stored, and null until then.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardOrderPopup3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText itemAddress, TextInputEditText itemAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemAddress2 = itemAddress2;
  }

  /**
   * The concrete binding decides how the stored value reaches the views, if at all.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<RewardOrderPopup3Binding>inflateInternal(inflater, R.layout.reward_order_popup_3, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the returned root view has to be added to a container by the caller.
    return ViewDataBinding.<RewardOrderPopup3Binding>inflateInternal(inflater, R.layout.reward_order_popup_3, null, false, component);
  }

  public static RewardOrderPopup3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOrderPopup3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.reward_order_popup_3, because the layout id decides which
    // binding class is created.
    return (RewardOrderPopup3Binding)bind(component, view, R.layout.reward_order_popup_3);
  }
}
