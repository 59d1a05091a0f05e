/*
 * Gives typed access to the date text and the details list of the ticket_more_info layout, plus an
 * optional Organization variable. inflate and bind go through the data binding runtime and return
 * the generated subclass, which fills the fields and implements setOrganization. The RecyclerView
 * arrives without adapter or layout manager; those are set by code outside this binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the ticket_more_info layout: the event date and the grid of ticket details.
 */
public abstract class TicketMoreInfoBinding extends ViewDataBinding {
  /**
   * List of ticket details; any adapter and layout manager are assigned outside this binding.
   */
  @NonNull
  public final RecyclerView itemData;

  @NonNull
  public final MaterialTextView itemDate;

  /**
   * Holds what setOrganization stored last, possibly null, and is returned as is by
   * getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views come already resolved by the subclass, in field-name order rather than slot order.
   */
  protected TicketMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemData, MaterialTextView itemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemData = itemData;
    this.itemDate = itemDate;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; a non-null root with attachToRoot true adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketMoreInfoBinding>inflateInternal(inflater, R.layout.ticket_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static TicketMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() and parent layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketMoreInfoBinding>inflateInternal(inflater, R.layout.ticket_more_info, null, false, component);
  }

  public static TicketMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ticket_more_info layout.
    return (TicketMoreInfoBinding)bind(component, view, R.layout.ticket_more_info);
  }
}
