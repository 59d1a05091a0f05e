/*
 * Gives typed access to the views of the ticket_option_transfer layout: the three inputs for the
 * new holder, the two summary columns and the save button, plus an optional Organization variable.
 * inflate and bind resolve the layout through the data binding runtime and return the generated
 * subclass, which fills these fields and implements setOrganization. Reading the entered values
 * and validating them is left to the code that holds this binding.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the ticket_option_transfer layout: the title, the save button, the ticket summary
 * labels and values, and the first name, last name and email of the new holder.
 */
public abstract class TicketOptionTransferBinding extends ViewDataBinding {
  /**
   * Input for the new holder's email, an app-specific AppTextInputEditText.
   */
  @NonNull
  public final AppTextInputEditText itemEmail;

  /**
   * Input for the new holder's first name.
   */
  @NonNull
  public final AppTextInputEditText itemFirstName;

  /**
   * Column of summary labels; its children are added outside this binding.
   */
  @NonNull
  public final LinearLayoutCompat itemInfoLabels;

  /**
   * Column of summary values, kept parallel to itemInfoLabels by the code that fills both.
   */
  @NonNull
  public final LinearLayoutCompat itemInfoValues;

  @NonNull
  public final AppTextInputEditText itemLastName;

  /**
   * Save button; a click handler, if any, is attached outside this binding.
   */
  @NonNull
  public final MaterialButton itemSave;

  /**
   * Holds what setOrganization last stored, possibly null; getOrganization returns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters follow field-name order, not the layout's slot order; the subclass maps the slots.
   */
  protected TicketOptionTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemEmail, AppTextInputEditText itemFirstName,
      LinearLayoutCompat itemInfoLabels, LinearLayoutCompat itemInfoValues,
      AppTextInputEditText itemLastName, MaterialButton itemSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemFirstName = itemFirstName;
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemLastName = itemLastName;
    this.itemSave = itemSave;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketOptionTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; a non-null root with attachToRoot true adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes the runtime return the subclass bound to ticket_option_transfer.
    return ViewDataBinding.<TicketOptionTransferBinding>inflateInternal(inflater, R.layout.ticket_option_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent layout params are not applied and the caller attaches
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketOptionTransferBinding>inflateInternal(inflater, R.layout.ticket_option_transfer, null, false, component);
  }

  public static TicketOptionTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ticket_option_transfer layout.
    return (TicketOptionTransferBinding)bind(component, view, R.layout.ticket_option_transfer);
  }
}
