/*
 * Holds typed references to the four text inputs of the ticket_option_resell_bank layout, together
 * with an Organization variable, and offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Every factory overload without a component argument
 * falls through to DataBindingUtil's default component. The concrete subclass supplies
 * setOrganization, and getOrganization reads back whatever that setter stored.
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
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;

public abstract class TicketOptionResellBankBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemBic;

  @NonNull
  public final AppTextInputEditText itemEmail;

  @NonNull
  public final AppTextInputEditText itemIban;

  @NonNull
  public final AppTextInputEditText itemName;

  /**
   * Written only through the subclass's setOrganization; it stays null until that setter runs.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass looks the inputs up and passes them in bic, email, iban, name order, which is not
   * their layout order; e.g. bic comes from binding slot 4. All four share one type, so a swapped
   * argument would still compile but point at the wrong field.
   */
  protected TicketOptionResellBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemBic, AppTextInputEditText itemEmail, AppTextInputEditText itemIban,
      AppTextInputEditText itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBic = itemBic;
    this.itemEmail = itemEmail;
    this.itemIban = itemIban;
    this.itemName = itemName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes the inflated view's layout params and does not
   * receive the view as a child.
   */
  @NonNull
  @Deprecated
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketOptionResellBankBinding>inflateInternal(inflater, R.layout.ticket_option_resell_bank, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params until some caller
    // adds it to a container.
    return ViewDataBinding.<TicketOptionResellBankBinding>inflateInternal(inflater, R.layout.ticket_option_resell_bank, null, false, component);
  }

  @NonNull
  public static TicketOptionResellBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionResellBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ticket_option_resell_bank layout, because the result is cast
    // to this type.
    return (TicketOptionResellBankBinding)bind(component, view, R.layout.ticket_option_resell_bank);
  }
}
