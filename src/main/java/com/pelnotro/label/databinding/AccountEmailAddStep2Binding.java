/*
 * Abstract base of the data binding for account_email_add_step_2. It holds the views with ids as
 * public final fields, the included actions binding and the organization variable, while the Impl
 * subclass supplies setOrganization and the binding logic. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and that call builds the
 * concrete binding. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the account_email_add_step_2 layout: code field, error text, loading overlay and
 * the included actions binding.
 */
public abstract class AccountEmailAddStep2Binding extends ViewDataBinding {
  @NonNull
  public final AccountEmailAddActionsBinding itemActions;

  @NonNull
  public final PinView itemCode;

  @NonNull
  public final AppCompatTextView itemError;

  @NonNull
  public final LinearLayoutCompat itemLoad;

  /**
   * Read by getOrganization and written by the Impl's setOrganization, which also marks the
   * binding dirty and schedules a rebind.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 1,
   * for itemActions.
   */
  protected AccountEmailAddStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountEmailAddActionsBinding itemActions, PinView itemCode, AppCompatTextView itemError,
      LinearLayoutCompat itemLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemCode = itemCode;
    this.itemError = itemError;
    this.itemLoad = itemLoad;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountEmailAddStep2Binding>inflateInternal(inflater, R.layout.account_email_add_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<AccountEmailAddStep2Binding>inflateInternal(inflater, R.layout.account_email_add_step_2, null, false, component);
  }

  public static AccountEmailAddStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailAddStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view that is already inflated, then casts it to
    // this type.
    return (AccountEmailAddStep2Binding)bind(component, view, R.layout.account_email_add_step_2);
  }
}
