/*
 * Declares the typed handle to the lineup pick screen layout: a public field for the recycler list
 * and an observable organization slot. Every inflate and bind overload routes to ViewDataBinding
 * for R.layout.lineup_pick_screen. The shorter overloads supply DataBindingUtil's default
 * component. Subclasses implement setOrganization to carry a new value to the views.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the lineup_pick_screen layout: the app bar with its toolbar and the list of players
 * to pick.
 */
public abstract class LineupPickScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes its count of tracked local fields here, together with the list view it has
   * already located.
   */
  protected LineupPickScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineupPickScreenBinding>inflateInternal(inflater, R.layout.lineup_pick_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LineupPickScreenBinding>inflateInternal(inflater, R.layout.lineup_pick_screen, null, false, component);
  }

  public static LineupPickScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineupPickScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from lineup_pick_screen. The cast relies on the view coming
    // from that layout.
    return (LineupPickScreenBinding)bind(component, view, R.layout.lineup_pick_screen);
  }
}
