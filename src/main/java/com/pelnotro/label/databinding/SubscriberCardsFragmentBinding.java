/*
 * Connects the subscriber_cards_fragment layout to typed code: static inflate and bind methods
 * create or attach a binding for that layout, and the app bar, the card list and an
 * OrgSubscribeContent view are exposed as final fields. An Organization is the bindable variable;
 * the subclass implements setOrganization and getOrganization returns the last stored value or
 * null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.subscriber.OrgSubscribeContent;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_cards_fragment layout: the app bar with the branded toolbar, the
 * no-data and loading includes, the add-card content and the list of cards.
 */
public abstract class SubscriberCardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The list view is exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OrgSubscribeContent subscriberContentView;

  /**
   * Protected so only the subclass setter writes it; null until the first setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The three views arrive already mapped and are stored once; none is ever replaced.
   */
  protected SubscriberCardsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      OrgSubscribeContent subscriberContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.subscriberContentView = subscriberContentView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both this and the one-argument inflate go through deprecated overloads that accept a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies the root's layout params
    // but the view is not added.
    return ViewDataBinding.<SubscriberCardsFragmentBinding>inflateInternal(inflater, R.layout.subscriber_cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardsFragmentBinding>inflateInternal(inflater, R.layout.subscriber_cards_fragment, null, false, component);
  }

  public static SubscriberCardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from subscriber_cards_fragment, since the lookup uses
    // that layout id.
    return (SubscriberCardsFragmentBinding)bind(component, view, R.layout.subscriber_cards_fragment);
  }
}
