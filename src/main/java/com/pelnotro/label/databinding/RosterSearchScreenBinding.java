/*
 * Declares the roster_search_screen binding: the search input, its close button and the included
 * general_recycler_view binding, plus an Organization variable whose setter the concrete subclass
 * supplies. Bindings are obtained only through the static inflate and bind factories, which pass
 * the roster_search_screen layout id to ViewDataBinding. The short overloads add DataBindingUtil's
 * default component.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the roster_search_screen layout: the app bar with its toolbar, the search field and
 * close action, and the included result list and no-data view.
 */
public abstract class RosterSearchScreenBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included layout, not a view; reach its own views through its
   * fields.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final AppCompatImageView searchCloseBtn;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Null until the subclass setter runs; getOrganization returns it as stored.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is how many observables the subclass watches; it is reserved before the views
   * are stored.
   */
  protected RosterSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRecyclerViewBinding generalRecyclerView, AppCompatImageView searchCloseBtn,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
    this.searchCloseBtn = searchCloseBtn;
    this.searchInput = searchInput;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RosterSearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterSearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates roster_search_screen with the given parent and attach choice.
    return ViewDataBinding.<RosterSearchScreenBinding>inflateInternal(inflater, R.layout.roster_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RosterSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterSearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the screen comes back unattached.
    return ViewDataBinding.<RosterSearchScreenBinding>inflateInternal(inflater, R.layout.roster_search_screen, null, false, component);
  }

  public static RosterSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterSearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a roster_search_screen layout.
    return (RosterSearchScreenBinding)bind(component, view, R.layout.roster_search_screen);
  }
}
