/*
 * Exposes the name text view of tickets_email_item, along with an Organization slot, and offers
 * static factories that inflate or bind that layout. Overloads without a component forward to
 * their component versions with DataBindingUtil.getDefaultComponent(), and those versions call
 * into ViewDataBinding. The concrete subclass defines what setOrganization does.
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
 * Binding for the tickets_email_item layout: one email of the ticketing account picker.
 */
public abstract class TicketsEmailItemBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1; this binding sets no text on it, so callers write the
   * email.
   */
  @NonNull
  public final MaterialTextView itemName;

  /**
   * Returned by getOrganization and written only by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is how many observed fields the subclass tracks.
   */
  protected TicketsEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.tickets_email_item; when attachToRoot is true, the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id.
    return ViewDataBinding.<TicketsEmailItemBinding>inflateInternal(inflater, R.layout.tickets_email_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the item is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<TicketsEmailItemBinding>inflateInternal(inflater, R.layout.tickets_email_item, null, false, component);
  }

  public static TicketsEmailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsEmailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the returned binding has
    // this type.
    return (TicketsEmailItemBinding)bind(component, view, R.layout.tickets_email_item);
  }
}
