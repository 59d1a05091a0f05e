/*
 * Abstract data-binding class for home_rewards, with the same shape as HomeResultsBinding: a root
 * LinearLayoutCompat, title and subtitle text views, a RecyclerView, and a bindable Organization.
 * Each factory resolves through ViewDataBinding with R.layout.home_rewards, and the shorter forms
 * fill in DataBindingUtil's default component. A subclass provides setOrganization, and
 * getOrganization returns the stored field.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getOrganization and written by the subclass setter.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Stores the four view references a subclass hands over after finding them in the inflated tree.
   */
  protected HomeRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and with attachToRoot true the new view is also added
    // to it.
    return ViewDataBinding.<HomeRewardsBinding>inflateInternal(inflater, R.layout.home_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<HomeRewardsBinding>inflateInternal(inflater, R.layout.home_rewards, null, false, component);
  }

  public static HomeRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from home_rewards; the cast relies on that.
    return (HomeRewardsBinding)bind(component, view, R.layout.home_rewards);
  }
}
