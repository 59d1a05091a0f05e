/*
 * Abstract base of the data binding for account_email_add_step_3. It holds only the included
 * actions binding and the organization variable, and the Impl subclass supplies setOrganization
 * and the binding work. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the account_email_add_step_3 layout: the success step, with the included actions
 * binding only.
 */
public abstract class AccountEmailAddStep3Binding extends ViewDataBinding {
  @NonNull
  public final AccountEmailAddActionsBinding itemActions;

  /**
   * Read by getOrganization and written by the Impl's setOrganization, which also marks the
   * binding dirty.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed fields tracked by the base class; the Impl passes
   * 1, for the included actions binding.
   */
  protected AccountEmailAddStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountEmailAddActionsBinding itemActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountEmailAddStep3Binding>inflateInternal(inflater, R.layout.account_email_add_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<AccountEmailAddStep3Binding>inflateInternal(inflater, R.layout.account_email_add_step_3, null, false, component);
  }

  public static AccountEmailAddStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailAddStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view that is already inflated, then casts it to
    // this type.
    return (AccountEmailAddStep3Binding)bind(component, view, R.layout.account_email_add_step_3);
  }
}
