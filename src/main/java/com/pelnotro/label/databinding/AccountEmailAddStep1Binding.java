/*
 * Base binding for the first email-adding step. It exposes the email field and its input layout,
 * an error text, a loading container and the nested actions binding as final fields. It holds a
 * bindable Organization that the concrete subclass sets and rebinds. The inflate and bind
 * factories resolve to account_email_add_step_1; overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that accept it.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountEmailAddStep1Binding extends ViewDataBinding {
  /**
   * This is the binding of the included actions layout rather than a view, so its buttons are
   * reached as itemActions.itemCancel and itemActions.itemNext.
   */
  @NonNull
  public final AccountEmailAddActionsBinding itemActions;

  @NonNull
  public final TextInputEditText itemEmail;

  @NonNull
  public final TextInputLayout itemEmailInput;

  @NonNull
  public final AppCompatTextView itemError;

  @NonNull
  public final LinearLayoutCompat itemLoad;

  /**
   * Set only through the subclass's setOrganization, which also marks it dirty and schedules a
   * rebind.
   */
  @Bindable
  protected Organization mOrganization;

  protected AccountEmailAddStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountEmailAddActionsBinding itemActions, TextInputEditText itemEmail,
      TextInputLayout itemEmailInput, AppCompatTextView itemError, LinearLayoutCompat itemLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemEmail = itemEmail;
    this.itemEmailInput = itemEmailInput;
    this.itemError = itemError;
    this.itemLoad = itemLoad;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AccountEmailAddStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_email_add_step_1; root and attachToRoot follow the LayoutInflater contract.
    return ViewDataBinding.<AccountEmailAddStep1Binding>inflateInternal(inflater, R.layout.account_email_add_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left unattached and no parent layout params are applied.
    return ViewDataBinding.<AccountEmailAddStep1Binding>inflateInternal(inflater, R.layout.account_email_add_step_1, null, false, component);
  }

  public static AccountEmailAddStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailAddStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_email_add_step_1.
    return (AccountEmailAddStep1Binding)bind(component, view, R.layout.account_email_add_step_1);
  }
}
