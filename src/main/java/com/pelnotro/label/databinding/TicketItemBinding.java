/*
 * Gives typed access to the six views of one ticket entry and to an optional Organization
 * variable. Callers obtain it through inflate or bind, which inflate or look up the ticket_item
 * layout and return the generated subclass that fills these fields. Here the card itemParent is
 * the layout root, so getRoot() and itemParent refer to the same view.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the ticket_item layout: one ticket with its subscriber indicator, owner, type,
 * category and option buttons.
 */
public abstract class TicketItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCategory;

  /**
   * Container of the option buttons; children are added by code outside this binding.
   */
  @NonNull
  public final LinearLayoutCompat itemOptions;

  @NonNull
  public final MaterialTextView itemOwner;

  /**
   * Root card of the entry, also what getRoot() returns.
   */
  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Card used as the subscriber indicator, held as a MaterialCardView rather than a plain view.
   */
  @NonNull
  public final MaterialCardView itemSubscriberIndicator;

  /**
   * Image view for the ticket type.
   */
  @NonNull
  public final AppCompatImageView itemType;

  /**
   * Holds the value last passed to setOrganization, possibly null; the subclass writes it and
   * getOrganization reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters follow field-name order, not the layout's slot order; the subclass does the
   * mapping.
   */
  protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCategory, LinearLayoutCompat itemOptions, MaterialTextView itemOwner,
      MaterialCardView itemParent, MaterialCardView itemSubscriberIndicator,
      AppCompatImageView itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemOptions = itemOptions;
    this.itemOwner = itemOwner;
    this.itemParent = itemParent;
    this.itemSubscriberIndicator = itemSubscriberIndicator;
    this.itemType = itemType;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with a non-null root and attachToRoot true, the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent layout params are not applied and the caller must
    // attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.ticket_item, null, false, component);
  }

  public static TicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ticket_item layout.
    return (TicketItemBinding)bind(component, view, R.layout.ticket_item);
  }
}
