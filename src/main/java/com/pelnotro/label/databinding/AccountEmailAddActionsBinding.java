/*
 * Base binding for the actions layout, exposing its cancel and next buttons as final fields and
 * holding a bindable Organization. Every static inflate and bind factory resolves to
 * account_email_add_actions. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly. The concrete subclass decides
 * what setOrganization does, and getOrganization only returns the stored field.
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
import com.google.android.material.button.MaterialButton;

public abstract class AccountEmailAddActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCancel;

  @NonNull
  public final MaterialButton itemNext;

  @Bindable
  protected Organization mOrganization;

  protected AccountEmailAddActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemCancel, MaterialButton itemNext) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemNext = itemNext;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot follow
    // the LayoutInflater contract.
    return ViewDataBinding.<AccountEmailAddActionsBinding>inflateInternal(inflater, R.layout.account_email_add_actions, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<AccountEmailAddActionsBinding>inflateInternal(inflater, R.layout.account_email_add_actions, null, false, component);
  }

  public static AccountEmailAddActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailAddActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast relies on the view coming from
    // account_email_add_actions.
    return (AccountEmailAddActionsBinding)bind(component, view, R.layout.account_email_add_actions);
  }
}
