/*
 * Exposes the views of the home_store layout: a LinearLayoutCompat root holding a title, a
 * subtitle and a RecyclerView. It also holds an Organization variable. Instances come from
 * inflate, which creates the layout, or from bind, which attaches to a root already inflated from
 * it. Both end in ViewDataBinding, which selects the concrete subclass for R.layout.home_store.
 * The component-free overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, the only places that name the layout id.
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
 * Binding for the home_store layout: the title, subtitle and store list of the home block.
 */
public abstract class HomeStoreBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from binding slot 0.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * No adapter or layout manager is set by this binding; whoever inflates it must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept only for getOrganization; no view of this layout reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive in name order, not layout order; the subclass decides which binding slot feeds
   * each parameter.
   */
  protected HomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Variable id 4 in the subclass's setVariable leads here.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // params, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeStoreBinding>inflateInternal(inflater, R.layout.home_store, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root has no layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<HomeStoreBinding>inflateInternal(inflater, R.layout.home_store, null, false, component);
  }

  public static HomeStoreBinding bind(@NonNull View view) {
    // Works only on the root of an inflated home_store layout, since the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeStoreBinding)bind(component, view, R.layout.home_store);
  }
}
