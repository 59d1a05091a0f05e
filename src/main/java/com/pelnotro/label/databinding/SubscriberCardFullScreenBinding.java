/*
 * Gives callers a typed handle on the subscriber_card_full_screen view tree: the card image view
 * found by id and an Organization variable whose setter a subclass must supply. The inflate
 * methods create a fresh tree from the layout, while bind wraps a view that already exists. The
 * overloads without a component forward DataBindingUtil's default component to the @Deprecated
 * versions.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_full_screen layout: the card image shown full screen, found
 * by id.
 */
public abstract class SubscriberCardFullScreenBinding extends ViewDataBinding {
  /**
   * Filled from the view with id subscriber_card; the binding never sets its image, so callers do.
   */
  @NonNull
  public final AppCompatImageView subscriberCard;

  /**
   * Holds the last value given to setOrganization; null until it is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, zero here.
   */
  protected SubscriberCardFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView subscriberCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriberCard = subscriberCard;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SubscriberCardFullScreenBinding>inflateInternal(inflater, R.layout.subscriber_card_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the returned root view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<SubscriberCardFullScreenBinding>inflateInternal(inflater, R.layout.subscriber_card_full_screen, null, false, component);
  }

  public static SubscriberCardFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a subscriber_card_full_screen tree.
    return (SubscriberCardFullScreenBinding)bind(component, view, R.layout.subscriber_card_full_screen);
  }
}
