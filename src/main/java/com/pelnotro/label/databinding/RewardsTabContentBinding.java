/*
 * Declares the rewards_tab_content binding: a card holding a title and a subtitle, plus an
 * Organization variable whose setter the concrete subclass supplies. The static inflate and bind
 * factories pass the layout id rewards_tab_content to ViewDataBinding. The short overloads fill in
 * DataBindingUtil's default component.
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
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the rewards_tab_content layout: the custom view of a rewards tab, found by id.
 */
public abstract class RewardsTabContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView tabParent;

  @NonNull
  public final MaterialTextView tabSubTitle;

  @NonNull
  public final MaterialTextView tabTitle;

  /**
   * Set only through the subclass; getOrganization returns null until then.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * tabParent is the layout's root card, and the two text views are found beneath it.
   */
  protected RewardsTabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView tabParent, MaterialTextView tabSubTitle, MaterialTextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabParent = tabParent;
    this.tabSubTitle = tabSubTitle;
    this.tabTitle = tabTitle;
  }

  /**
   * Implementations store the value; whether a rebind follows is up to them.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates rewards_tab_content with the given parent and attach choice, and returns the typed
    // binding.
    return ViewDataBinding.<RewardsTabContentBinding>inflateInternal(inflater, R.layout.rewards_tab_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<RewardsTabContentBinding>inflateInternal(inflater, R.layout.rewards_tab_content, null, false, component);
  }

  public static RewardsTabContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsTabContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a rewards_tab_content layout.
    return (RewardsTabContentBinding)bind(component, view, R.layout.rewards_tab_content);
  }
}
