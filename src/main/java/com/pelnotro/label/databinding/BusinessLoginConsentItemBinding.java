/*
 * Exposes one consent row's check box, text, link and mandatory indicator views with a bindable
 * organization value, plus static factories that inflate or bind the business_login_consent_item
 * layout. All factories reach ViewDataBinding with that fixed layout id, and the overloads without
 * a component pass DataBindingUtil's default. The concrete subclass fills the final fields and
 * implements setOrganization.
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
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the business_login_consent_item layout: one consent with its check box, text,
 * link and mandatory indicator.
 */
public abstract class BusinessLoginConsentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final AppCompatTextView itemLink;

  @NonNull
  public final AppCompatTextView itemMandatoryIndicator;

  @NonNull
  public final AppCompatTextView itemValue;

  /**
   * Only the subclass setter writes this field, and getOrganization returns it unchanged. It is
   * null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed sub-bindings, and the subclass passes 0. The views
   * arrive in the order check box, link, mandatory indicator, value.
   */
  protected BusinessLoginConsentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCheckBox itemCheckBox, AppCompatTextView itemLink,
      AppCompatTextView itemMandatoryIndicator, AppCompatTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemLink = itemLink;
    this.itemMandatoryIndicator = itemMandatoryIndicator;
    this.itemValue = itemValue;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row to
   * its parent.
   */
  @NonNull
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginConsentItemBinding>inflateInternal(inflater, R.layout.business_login_consent_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned row.
   */
  @NonNull
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginConsentItemBinding>inflateInternal(inflater, R.layout.business_login_consent_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from business_login_consent_item instead of inflating a new one.
   */
  public static BusinessLoginConsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginConsentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginConsentItemBinding)bind(component, view, R.layout.business_login_consent_item);
  }
}
