/*
 * Connects the subscriber_card_more_info layout to typed code: static inflate and bind methods
 * create or attach a binding for that layout, the card_info grid is exposed as a final view field,
 * and an Organization is held as the layout's bindable variable. Subclasses implement
 * setOrganization, while getOrganization just returns the last stored value.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_more_info layout: the grid of all fields of a card.
 */
public abstract class SubscriberCardMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout cardInfo;

  /**
   * Written only through the subclass setter, so it stays null until setOrganization receives a
   * value.
   */
  @Bindable
  protected Organization mOrganization;

  protected SubscriberCardMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout cardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component by calling the deprecated four-argument overload, so that
    // overload cannot be removed while this one exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardMoreInfoBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root without parent layout params until a
    // caller adds it to a container.
    return ViewDataBinding.<SubscriberCardMoreInfoBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info, null, false, component);
  }

  public static SubscriberCardMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the subscriber_card_more_info layout id, so the view should be the
    // root inflated from that layout.
    return (SubscriberCardMoreInfoBinding)bind(component, view, R.layout.subscriber_card_more_info);
  }
}
