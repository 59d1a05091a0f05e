/*
 * Gives typed access to the ticket_option_sell_update layout. The views match the sell screen with
 * an added cancel button: price input, recorded and min/max texts, label and value columns, bank
 * beneficiary and IBAN with an edit icon, and a save button, plus a bindable Organization. Static
 * factories inflate the layout or bind an existing view. Overloads without a component use
 * DataBindingUtil's default component, and setOrganization is left to a subclass.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketOptionSellUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemBankBeneficiary;

  @NonNull
  public final AppCompatImageView itemBankEdit;

  @NonNull
  public final MaterialTextView itemBankIban;

  /**
   * Sits between itemBankIban and itemInfoLabels in the constructor's argument order, which
   * follows the field order.
   */
  @NonNull
  public final MaterialButton itemCancel;

  @NonNull
  public final LinearLayoutCompat itemInfoLabels;

  @NonNull
  public final LinearLayoutCompat itemInfoValues;

  @NonNull
  public final MaterialTextView itemMinMax;

  @NonNull
  public final TextInputEditText itemPrice;

  @NonNull
  public final MaterialTextView itemRecorded;

  @NonNull
  public final MaterialButton itemSave;

  /**
   * Written only through a subclass's setOrganization and returned by getOrganization; it is null
   * until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Arguments must follow the field order. Both buttons share MaterialButton and many texts share
   * MaterialTextView, so a wrong order would compile but bind the wrong views.
   */
  protected TicketOptionSellUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemBankBeneficiary, AppCompatImageView itemBankEdit,
      MaterialTextView itemBankIban, MaterialButton itemCancel, LinearLayoutCompat itemInfoLabels,
      LinearLayoutCompat itemInfoValues, MaterialTextView itemMinMax, TextInputEditText itemPrice,
      MaterialTextView itemRecorded, MaterialButton itemSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBankBeneficiary = itemBankBeneficiary;
    this.itemBankEdit = itemBankEdit;
    this.itemBankIban = itemBankIban;
    this.itemCancel = itemCancel;
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemMinMax = itemMinMax;
    this.itemPrice = itemPrice;
    this.itemRecorded = itemRecorded;
    this.itemSave = itemSave;
  }

  /**
   * Left abstract, so how the organization reaches the views depends on the subclass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the last value passed to setOrganization, or null if it was never called.
    return mOrganization;
  }

  @NonNull
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the deprecated form takes a
    // caller-chosen binding component.
    return ViewDataBinding.<TicketOptionSellUpdateBinding>inflateInternal(inflater, R.layout.ticket_option_sell_update, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, like the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until a caller adds it.
    return ViewDataBinding.<TicketOptionSellUpdateBinding>inflateInternal(inflater, R.layout.ticket_option_sell_update, null, false, component);
  }

  @NonNull
  public static TicketOptionSellUpdateBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ticket_option_sell_update layout, because the result is cast
    // to this type.
    return (TicketOptionSellUpdateBinding)bind(component, view, R.layout.ticket_option_sell_update);
  }
}
