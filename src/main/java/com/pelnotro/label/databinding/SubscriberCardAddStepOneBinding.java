/*
 * Declares the typed handle for the first step of adding a card. It exposes a nested
 * GeneralNoDataBinding for the included no-data view, an email input and a RecyclerView of cards
 * to choose from, plus a bindable Organization slot. The concrete subclass supplies the setter,
 * and in the subclass that setter also pushes the value into the nested binding. The inflate
 * overloads pass subscriber_card_add_step_one to ViewDataBinding.inflateInternal, and bind wraps a
 * view that was already inflated. Overloads without a component fall back to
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_add_step_one layout: the organization cards to choose from, the
 * included no-data view and the email field.
 */
public abstract class SubscriberCardAddStepOneBinding extends ViewDataBinding {
  /**
   * A full child binding, not a plain view, so the parent can forward variables and cascade
   * invalidation into it.
   */
  @NonNull
  public final GeneralNoDataBinding generalNoData;

  @NonNull
  public final AppTextInputEditText subscriberCardEmail;

  @NonNull
  public final RecyclerView subscriberCards;

  /**
   * Only the concrete setOrganization writes this field, so getOrganization returns null until
   * that setter has run.
   */
  @Bindable
  protected Organization mOrganization;

  protected SubscriberCardAddStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralNoDataBinding generalNoData,
      AppTextInputEditText subscriberCardEmail, RecyclerView subscriberCards) {
    // The three references are final and are assigned only here. The local field count passed up
    // covers the observed included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.generalNoData = generalNoData;
    this.subscriberCardEmail = subscriberCardEmail;
    this.subscriberCards = subscriberCards;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardAddStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardAddStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SubscriberCardAddStepOneBinding>inflateInternal(inflater, R.layout.subscriber_card_add_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardAddStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardAddStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root returns a detached view that the caller must attach.
    return ViewDataBinding.<SubscriberCardAddStepOneBinding>inflateInternal(inflater, R.layout.subscriber_card_add_step_one, null, false, component);
  }

  public static SubscriberCardAddStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardAddStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from subscriber_card_add_step_one.
    return (SubscriberCardAddStepOneBinding)bind(component, view, R.layout.subscriber_card_add_step_one);
  }
}
