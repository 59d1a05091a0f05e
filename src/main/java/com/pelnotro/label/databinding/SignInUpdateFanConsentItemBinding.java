/*
 * Gives typed access to the views of the sign_in_update_fan_consent_item layout: the
 * LinearLayoutCompat content root, an AppCheckBox and three AppCompatTextViews, plus a nullable
 * Organization variable. The static inflate overloads inflate
 * R.layout.sign_in_update_fan_consent_item through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view already inflated from that layout. Both return the concrete subclass
 * created by the framework, which passes the looked-up views to the protected constructor; its
 * setOrganization writes mOrganization, and getOrganization reads it back.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;

public abstract class SignInUpdateFanConsentItemBinding extends ViewDataBinding {
  /**
   * Root container of the layout. The subclass passes slot 0 of its bindings array here, so unlike
   * the other fields this one is also the binding's root view.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final AppCompatTextView itemLink;

  @NonNull
  public final AppCompatTextView itemMandatoryIndicator;

  @NonNull
  public final AppCompatTextView itemValue;

  @Bindable
  protected Organization mOrganization;

  /**
   * Takes the five views in the order of the field declarations, not in the order of their slots
   * in the bindings array.
   */
  protected SignInUpdateFanConsentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat content, AppCheckBox itemCheckBox,
      AppCompatTextView itemLink, AppCompatTextView itemMandatoryIndicator,
      AppCompatTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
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

  @NonNull
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Attaches to root only when attachToParent is true. When root is null, no layout params are
    // taken from a parent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanConsentItemBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_consent_item, root, attachToParent, component);
  }

  @NonNull
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<SignInUpdateFanConsentItemBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_consent_item, null, false, component);
  }

  public static SignInUpdateFanConsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanConsentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (SignInUpdateFanConsentItemBinding)bind(component, view, R.layout.sign_in_update_fan_consent_item);
  }
}
