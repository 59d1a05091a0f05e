/*
 * Exposes the account spinner and the add-email button of tickets_accounts_content, along with an
 * Organization slot, and offers static factories that inflate or bind that layout. Each inflate
 * and bind overload without a component forwards to its component overload with
 * DataBindingUtil.getDefaultComponent(), and that overload calls into ViewDataBinding. What
 * setOrganization does is left to the concrete subclass.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the tickets_accounts_content layout: the ticketing account picker and the add-email
 * button.
 */
public abstract class TicketsAccountsContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass mapped, and never reassigned
   * afterwards.
   */
  @NonNull
  public final AppCompatSpinner ticketsAccountsSpinner;

  @NonNull
  public final MaterialButton ticketsAddEmail;

  /**
   * Returned by getOrganization and written only by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; both views come from
   * the subclass's bindings array.
   */
  protected TicketsAccountsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner ticketsAccountsSpinner,
      MaterialButton ticketsAddEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketsAccountsSpinner = ticketsAccountsSpinner;
    this.ticketsAddEmail = ticketsAddEmail;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.tickets_accounts_content; when attachToRoot is true, the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fixed layout id, so the returned binding always belongs
    // to tickets_accounts_content.
    return ViewDataBinding.<TicketsAccountsContentBinding>inflateInternal(inflater, R.layout.tickets_accounts_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and takes no layout params from
    // any parent.
    return ViewDataBinding.<TicketsAccountsContentBinding>inflateInternal(inflater, R.layout.tickets_accounts_content, null, false, component);
  }

  public static TicketsAccountsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsAccountsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating again; the cast assumes the
    // lookup returns a binding of this type.
    return (TicketsAccountsContentBinding)bind(component, view, R.layout.tickets_accounts_content);
  }
}
