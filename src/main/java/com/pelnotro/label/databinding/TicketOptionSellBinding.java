/*
 * Gives typed access to the ticket_option_sell layout: a price input, recorded and min/max texts,
 * a column of labels and a column of values, bank beneficiary and IBAN texts with an edit icon,
 * and a save button, along with a bindable Organization. Callers obtain an instance by inflating
 * the layout or binding an inflated view through the static factories. Overloads without a
 * component use DataBindingUtil's default component, and the subclass implements setOrganization.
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

public abstract class TicketOptionSellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemBankBeneficiary;

  @NonNull
  public final AppCompatImageView itemBankEdit;

  @NonNull
  public final MaterialTextView itemBankIban;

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
   * Set only through the subclass's setOrganization. The subclass passes it to colour helpers for
   * the save button, a card and a text view, and it is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Arguments follow the field order, not the layout order; the subclass passes slots 9, 11, 10,
   * 7, 8, 6, 4, 5 and 3. Several arguments share a type, so a wrong order would compile but bind
   * the wrong views.
   */
  protected TicketOptionSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemBankBeneficiary, AppCompatImageView itemBankEdit,
      MaterialTextView itemBankIban, LinearLayoutCompat itemInfoLabels,
      LinearLayoutCompat itemInfoValues, MaterialTextView itemMinMax, TextInputEditText itemPrice,
      MaterialTextView itemRecorded, MaterialButton itemSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBankBeneficiary = itemBankBeneficiary;
    this.itemBankEdit = itemBankEdit;
    this.itemBankIban = itemBankIban;
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemMinMax = itemMinMax;
    this.itemPrice = itemPrice;
    this.itemRecorded = itemRecorded;
    this.itemSave = itemSave;
  }

  /**
   * The implementation marks the value dirty and schedules a rebind, so colours change on the next
   * binding pass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Null until setOrganization has been called.
    return mOrganization;
  }

  @NonNull
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the deprecated form accepts a
    // caller-chosen binding component.
    return ViewDataBinding.<TicketOptionSellBinding>inflateInternal(inflater, R.layout.ticket_option_sell, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout params until a caller adds it.
    return ViewDataBinding.<TicketOptionSellBinding>inflateInternal(inflater, R.layout.ticket_option_sell, null, false, component);
  }

  @NonNull
  public static TicketOptionSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ticket_option_sell layout, because the result is cast to this
    // type.
    return (TicketOptionSellBinding)bind(component, view, R.layout.ticket_option_sell);
  }
}
