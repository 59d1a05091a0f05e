/*
 * Exposes the back, next and option buttons of the business login actions layout with a bindable
 * organization value, plus static factories that inflate or bind it. Every factory reaches
 * ViewDataBinding with the fixed business_login_actions layout id, and the ones without a
 * component pass DataBindingUtil's default. The concrete subclass fills the final fields and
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

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the business_login_actions layout: the back, option and next buttons under
 * each business login step.
 */
public abstract class BusinessLoginActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemNext;

  @NonNull
  public final MaterialButton itemOption;

  /**
   * Only the subclass setter writes this field, and getOrganization returns it unchanged. It is
   * null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed sub-bindings, and the subclass passes 0. The
   * buttons arrive in the order back, next, option.
   */
  protected BusinessLoginActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBack, MaterialButton itemNext, MaterialButton itemOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemNext = itemNext;
    this.itemOption = itemOption;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginActionsBinding>inflateInternal(inflater, R.layout.business_login_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginActionsBinding>inflateInternal(inflater, R.layout.business_login_actions, null, false, component);
  }

  /**
   * Wraps a view already inflated from business_login_actions instead of inflating a new one.
   */
  public static BusinessLoginActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginActionsBinding)bind(component, view, R.layout.business_login_actions);
  }
}
