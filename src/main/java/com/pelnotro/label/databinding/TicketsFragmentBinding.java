/*
 * Exposes the event container and the included account picker binding of tickets_fragment, along
 * with an Organization slot, and offers static factories that inflate or bind the layout.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent() to versions
 * that call into ViewDataBinding. The concrete subclass forwards the organization to its includes.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the tickets_fragment layout: the toolbar, the included account picker, the container
 * of the ticket events and the no-data and loading includes.
 */
public abstract class TicketsFragmentBinding extends ViewDataBinding {
  /**
   * The LinearLayoutCompat that holds the ticket events, set once from the subclass's slot 8.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * A child binding rather than a view: it comes from the subclass's slot 5 and receives the
   * organization during each of this binding's passes.
   */
  @NonNull
  public final TicketsAccountsContentBinding ticketsAccountsContent;

  /**
   * Returned by getOrganization and written by the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is how many observed fields the subclass tracks, one for each included
   * binding.
   */
  protected TicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, TicketsAccountsContentBinding ticketsAccountsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.ticketsAccountsContent = ticketsAccountsContent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.tickets_fragment; when attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, null, false, component);
  }

  public static TicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the returned binding has
    // this type.
    return (TicketsFragmentBinding)bind(component, view, R.layout.tickets_fragment);
  }
}
