/*
 * Abstract binding for the event_center_screen layout: it exposes the included actions binding as
 * a nested binding, the app bar, two header lists, tabs, toolbar and pager, and keeps the
 * organization and event values that its subclass pushes into the views. Static inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.event_center_screen; the
 * non-deprecated ones use DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class EventCenterScreenBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: the subclass forwards the organization to it, invalidates
   * it together with this binding and runs its pending bindings during its own.
   */
  @NonNull
  public final EventCenterActionsContentBinding itemActions;

  @NonNull
  public final AppBarLayout itemBar;

  @NonNull
  public final RecyclerView itemHeader;

  @NonNull
  public final RecyclerView itemHeaderSmall;

  @NonNull
  public final TabLayout itemTabs;

  @NonNull
  public final AppToolbar itemToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both values start null and are written only through the subclass setters; the getters return
   * whatever was last set, including null.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  protected EventCenterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventCenterActionsContentBinding itemActions, AppBarLayout itemBar, RecyclerView itemHeader,
      RecyclerView itemHeaderSmall, TabLayout itemTabs, AppToolbar itemToolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemBar = itemBar;
    this.itemHeader = itemHeader;
    this.itemHeaderSmall = itemHeaderSmall;
    this.itemTabs = itemTabs;
    this.itemToolbar = itemToolbar;
    this.viewPager = viewPager;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * The subclass implementation also passes the organization on to itemActions at the next rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCenterScreenBinding>inflateInternal(inflater, R.layout.event_center_screen, root, attachToRoot, component);
  }

  @NonNull
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<EventCenterScreenBinding>inflateInternal(inflater, R.layout.event_center_screen, null, false, component);
  }

  @NonNull
  public static EventCenterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCenterScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the view; the view is expected to have been inflated from
    // event_center_screen.
    return (EventCenterScreenBinding)bind(component, view, R.layout.event_center_screen);
  }
}
