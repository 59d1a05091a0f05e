/*
 * Gives typed access to the two text views of one label/value row and to an optional Organization
 * variable. Callers obtain an instance only through inflate or bind, which resolve the
 * ticket_info_item layout through the data binding runtime and return the generated subclass. That
 * subclass supplies setOrganization, while getOrganization reads the field shared with it.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the ticket_info_item layout: one label and value of the ticket details.
 */
public abstract class TicketInfoItemBinding extends ViewDataBinding {
  /**
   * Text view for the row's label, taken from the view tree the subclass maps at construction.
   */
  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Holds whatever setOrganization last stored, null included; getOrganization returns it
   * unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views the subclass has already resolved from the inflated tree; _localFieldCount is
   * the number of observable fields the layout watches.
   */
  protected TicketInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemLabel, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; when root is
    // non-null and attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object always matches
    // ticket_info_item.
    return ViewDataBinding.<TicketInfoItemBinding>inflateInternal(inflater, R.layout.ticket_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketInfoItemBinding>inflateInternal(inflater, R.layout.ticket_info_item, null, false, component);
  }

  public static TicketInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ticket_info_item layout.
    return (TicketInfoItemBinding)bind(component, view, R.layout.ticket_info_item);
  }
}
