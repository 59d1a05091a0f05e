/*
 * Declares the typed handle for the floating add-card layout. It exposes only the root and a
 * bindable Organization slot whose setter the concrete subclass supplies. The inflate overloads
 * pass subscriber_card_add_float_content to ViewDataBinding.inflateInternal, and bind wraps a view
 * that was already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_add_float_content layout: the floating add-card action,
 * clicked through its root.
 */
public abstract class SubscriberCardAddFloatContentBinding extends ViewDataBinding {
  /**
   * Only the concrete setOrganization writes this field, so getOrganization returns null until
   * that setter has run.
   */
  @Bindable
  protected Organization mOrganization;

  protected SubscriberCardAddFloatContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields, so construction only records the component, the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SubscriberCardAddFloatContentBinding>inflateInternal(inflater, R.layout.subscriber_card_add_float_content, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root returns a detached view that the caller must attach.
    return ViewDataBinding.<SubscriberCardAddFloatContentBinding>inflateInternal(inflater, R.layout.subscriber_card_add_float_content, null, false, component);
  }

  public static SubscriberCardAddFloatContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardAddFloatContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from subscriber_card_add_float_content.
    return (SubscriberCardAddFloatContentBinding)bind(component, view, R.layout.subscriber_card_add_float_content);
  }
}
