/*
 * Abstract binding for the event_games_fragment layout with one list view and a bindable
 * organization that a subclass sets. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.event_games_fragment. The overloads that take an explicit component are deprecated; the
 * others fill in DataBindingUtil.getDefaultComponent().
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class EventGamesFragmentBinding extends ViewDataBinding {
  /**
   * The only view exposed; this base class does nothing with it itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until the subclass setOrganization runs; getOrganization returns it as is.
   */
  @Bindable
  protected Organization mOrganization;

  protected EventGamesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventGamesFragmentBinding>inflateInternal(inflater, R.layout.event_games_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EventGamesFragmentBinding>inflateInternal(inflater, R.layout.event_games_fragment, null, false, component);
  }

  @NonNull
  public static EventGamesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGamesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an event_games_fragment layout for the cast to hold.
    return (EventGamesFragmentBinding)bind(component, view, R.layout.event_games_fragment);
  }
}
