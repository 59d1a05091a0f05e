/*
 * Declares the typed view holder for the ticket_option_dematerialize layout: it exposes the label
 * container, the value container and the save button, and keeps the Organization value that the
 * layout binds to. Callers get an instance either by inflating the layout through an inflate
 * overload or by wrapping an already inflated view with bind. Both paths pass the layout id to
 * ViewDataBinding, which builds the concrete subclass that implements setOrganization.
 * getOrganization returns whatever that setter last stored.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;

public abstract class TicketOptionDematerializeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemInfoLabels;

  @NonNull
  public final LinearLayoutCompat itemInfoValues;

  @NonNull
  public final MaterialButton itemSave;

  /**
   * Holds the value last passed to setOrganization and may be null. The subclass reads it each
   * time its bindings run.
   */
  @Bindable
  protected Organization mOrganization;

  protected TicketOptionDematerializeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemInfoLabels, LinearLayoutCompat itemInfoValues, MaterialButton itemSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemSave = itemSave;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so views update on a
   * later pass rather than inside this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers who have no component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ((TicketOptionDematerializeBinding)ViewDataBinding.<TicketOptionDematerializeBinding>inflateInternal(inflater, R.layout.ticket_option_dematerialize, root, attachToRoot, component));
  }

  @NonNull
  public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, and the caller must add the
    // returned root view to a parent itself.
    return ((TicketOptionDematerializeBinding)ViewDataBinding.<TicketOptionDematerializeBinding>inflateInternal(inflater, R.layout.ticket_option_dematerialize, null, false, component));
  }

  public static TicketOptionDematerializeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionDematerializeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one. The layout id tells
    // the library which binding class to build.
    return (TicketOptionDematerializeBinding)bind(component, view, R.layout.ticket_option_dematerialize);
  }
}
