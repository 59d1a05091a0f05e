/*
 * Connects the subscriber_card_more_info_item layout to typed code: the static inflate and bind
 * methods create or attach a binding for that layout, the label and value text views are exposed
 * as final fields, and an Organization is kept as the bindable variable. Subclasses implement
 * setOrganization; getOrganization returns whatever was last stored, or null.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_more_info_item layout: one label and value of the more-info dialog, found by id.
 */
public abstract class SubscriberCardMoreInfoItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced; this class neither reads nor writes
   * either view's text.
   */
  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final AppCompatTextView itemValue;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks.
   */
  protected SubscriberCardMoreInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemLabel, AppCompatTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; both this and the one-argument overload route through
    // deprecated component overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardMoreInfoItemBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until it is added to one.
    return ViewDataBinding.<SubscriberCardMoreInfoItemBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info_item, null, false, component);
  }

  public static SubscriberCardMoreInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardMoreInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriberCardMoreInfoItemBinding)bind(component, view, R.layout.subscriber_card_more_info_item);
  }
}
