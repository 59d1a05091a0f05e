/*
 * Connects the subscriber_card_resend_step_one layout to typed code: static inflate and bind
 * methods create or attach a binding for that layout, the included progress layout is exposed as
 * its own GeneralProgressLoadBinding, and an Organization is kept as the bindable variable. The
 * subclass implements setOrganization and passes the value on to that child binding.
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
 * Binding for the subscriber_card_resend_step_one layout: the included progress shown while the code is sent again.
 */
public abstract class SubscriberCardResendStepOneBinding extends ViewDataBinding {
  /**
   * Holds a child binding rather than a view, so the child's views and variables are reached
   * through it.
   */
  @NonNull
  public final GeneralProgressLoadBinding generalProgressLoad;

  /**
   * Set by the subclass setter, which also marks it dirty so the next bind pass hands it to
   * generalProgressLoad.
   */
  @Bindable
  protected Organization mOrganization;

  protected SubscriberCardResendStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralProgressLoadBinding generalProgressLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalProgressLoad = generalProgressLoad;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardResendStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardResendStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardResendStepOneBinding>inflateInternal(inflater, R.layout.subscriber_card_resend_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardResendStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardResendStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root carries no parent layout params until a caller attaches it.
    return ViewDataBinding.<SubscriberCardResendStepOneBinding>inflateInternal(inflater, R.layout.subscriber_card_resend_step_one, null, false, component);
  }

  public static SubscriberCardResendStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardResendStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view should be a root inflated from
    // subscriber_card_resend_step_one.
    return (SubscriberCardResendStepOneBinding)bind(component, view, R.layout.subscriber_card_resend_step_one);
  }
}
