/*
 * Gives callers a typed handle on the subscriber_card_add_step_two view tree: the PinView found by
 * id and an Organization variable whose setter a subclass must supply. The inflate methods create
 * the tree from the layout, while bind wraps a view that already exists. The overloads without a
 * component forward DataBindingUtil's default component to the @Deprecated ones.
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

import com.chaos.view.PinView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_add_step_two layout: the field of the code sent by email.
 */
public abstract class SubscriberCardAddStepTwoBinding extends ViewDataBinding {
  /**
   * Filled from the view with id subscriber_card_code; being final, it keeps pointing at that view
   * for the life of the binding.
   */
  @NonNull
  public final PinView subscriberCardCode;

  /**
   * Holds the last value given to setOrganization; null until it is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, zero for this
   * layout.
   */
  protected SubscriberCardAddStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinView subscriberCardCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriberCardCode = subscriberCardCode;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardAddStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardAddStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SubscriberCardAddStepTwoBinding>inflateInternal(inflater, R.layout.subscriber_card_add_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardAddStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardAddStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the returned root view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<SubscriberCardAddStepTwoBinding>inflateInternal(inflater, R.layout.subscriber_card_add_step_two, null, false, component);
  }

  public static SubscriberCardAddStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardAddStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a subscriber_card_add_step_two tree.
    return (SubscriberCardAddStepTwoBinding)bind(component, view, R.layout.subscriber_card_add_step_two);
  }
}
