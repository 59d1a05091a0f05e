/*
 * Exposes the views of the info_user_favorites_content layout: a header container, a notice text
 * and a RecyclerView. It also holds an Organization variable. Callers either inflate the layout
 * through an inflate overload or attach to an already inflated root with bind. Each path reaches
 * ViewDataBinding with R.layout.info_user_favorites_content, which picks the concrete subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which alone name the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the info_user_favorites_content layout: the favorites header, the grid of
 * favorites and the notice shown when none is selected.
 */
public abstract class InfoUserFavoritesContentBinding extends ViewDataBinding {
  /**
   * A container inside the layout, not its root; the root is reached through getRoot().
   */
  @NonNull
  public final LinearLayoutCompat itemHeaderParent;

  /**
   * This binding never changes its visibility; callers decide when it shows against recyclerView.
   */
  @NonNull
  public final MaterialTextView itemNoFavoritesSelected;

  /**
   * No adapter or layout manager is set by this binding; callers supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setOrganization and read back by getOrganization; null until
   * set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive in name order; the subclass maps each binding slot to its parameter.
   */
  protected InfoUserFavoritesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemHeaderParent,
      MaterialTextView itemNoFavoritesSelected, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeaderParent = itemHeaderParent;
    this.itemNoFavoritesSelected = itemNoFavoritesSelected;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass's setVariable is expected to route the organization variable id here.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends layout params,
    // and a null root lends none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoUserFavoritesContentBinding>inflateInternal(inflater, R.layout.info_user_favorites_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until added to a container.
    return ViewDataBinding.<InfoUserFavoritesContentBinding>inflateInternal(inflater, R.layout.info_user_favorites_content, null, false, component);
  }

  public static InfoUserFavoritesContentBinding bind(@NonNull View view) {
    // Fills in the default component before the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserFavoritesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated info_user_favorites_content layout, since the
    // lookup is keyed by that layout id.
    return (InfoUserFavoritesContentBinding)bind(component, view, R.layout.info_user_favorites_content);
  }
}
