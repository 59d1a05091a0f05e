/*
 * Gives typed access to the option-button container of the ticket_more_options layout and to an
 * optional Organization variable. inflate and bind resolve the layout through the data binding
 * runtime and return the generated subclass, which assigns itemContainer and implements
 * setOrganization.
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
 * Binding for the ticket_more_options layout: the container of the ticket option buttons.
 */
public abstract class TicketMoreOptionsBinding extends ViewDataBinding {
  /**
   * Container that receives the option views; its children are added outside this binding.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * Last value passed to setOrganization, possibly null; getOrganization returns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes the container it found in the inflated tree.
   */
  protected TicketMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; a non-null root with attachToRoot true adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketMoreOptionsBinding>inflateInternal(inflater, R.layout.ticket_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketMoreOptionsBinding>inflateInternal(inflater, R.layout.ticket_more_options, null, false, component);
  }

  public static TicketMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ticket_more_options layout.
    return (TicketMoreOptionsBinding)bind(component, view, R.layout.ticket_more_options);
  }
}
