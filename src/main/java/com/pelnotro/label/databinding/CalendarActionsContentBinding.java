/*
 * Gives typed access to the four action cards of the calendar_actions_content layout and carries
 * the organization variable. Creation always passes through the static factories, which hand this
 * layout id to ViewDataBinding either to inflate the layout or to attach to an existing view. The
 * default component from DataBindingUtil fills in when none is given. The cards are final fields
 * set once by the constructor, so the caller works on the same four card objects for the binding's
 * whole life.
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

import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_actions_content layout: the camera, calendar, tickets and m-tickets
 * action cards of an event, each holding its icon as first child.
 */
public abstract class CalendarActionsContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemActionCalendar;

  @NonNull
  public final MaterialCardView itemActionCamera;

  @NonNull
  public final MaterialCardView itemActionMTickets;

  @NonNull
  public final MaterialCardView itemActionTickets;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameter order is calendar, camera, m-tickets, tickets; a subclass that swaps two arguments
   * of the same type still compiles but binds the wrong card.
   */
  protected CalendarActionsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView itemActionCalendar, MaterialCardView itemActionCamera,
      MaterialCardView itemActionMTickets, MaterialCardView itemActionTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionCalendar = itemActionCalendar;
    this.itemActionCamera = itemActionCamera;
    this.itemActionMTickets = itemActionMTickets;
    this.itemActionTickets = itemActionTickets;
  }

  /**
   * Subclasses choose what the organization affects; getOrganization returns whatever they store.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Null until the first setOrganization.
    return mOrganization;
  }

  @NonNull
  public static CalendarActionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CalendarActionsContentBinding>inflateInternal(inflater, R.layout.calendar_actions_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarActionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<CalendarActionsContentBinding>inflateInternal(inflater, R.layout.calendar_actions_content, null, false, component);
  }

  public static CalendarActionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarActionsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from calendar_actions_content.
    return (CalendarActionsContentBinding)bind(component, view, R.layout.calendar_actions_content);
  }
}
