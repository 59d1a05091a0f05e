/*
 * Exposes the check box, link and mandatory indicator views of consents_item as final fields, and
 * offers inflate and bind entry points for that layout. Every inflate overload reaches
 * inflateInternal with R.layout.consents_item; the shorter ones first fill in DataBindingUtil's
 * default component. The bind overloads wrap a view already inflated from this layout. The
 * Organization value lives here, while the subclass decides how setting it restyles the views.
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
 * Binding for the consents_item layout: one consent with its check box, link and mandatory
 * indicator.
 */
public abstract class ConsentsItemBinding extends ViewDataBinding {
  /**
   * The subclass restyles this check box from the Organization on every rebind in which the
   * variable or a full invalidate is pending.
   */
  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final AppCompatTextView itemLink;

  @NonNull
  public final AppCompatTextView itemMandatoryIndicator;

  /**
   * Read by the subclass in executeBindings; null until setOrganization is called, and a null
   * value is still passed on to the style call.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Called only by the subclass, with views already cast from the mapped bindings array in this
   * parameter order.
   */
  protected ConsentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckBox itemCheckBox, AppCompatTextView itemLink,
      AppCompatTextView itemMandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemLink = itemLink;
    this.itemMandatoryIndicator = itemMandatoryIndicator;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsItemBinding>inflateInternal(inflater, R.layout.consents_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a container.
    return ViewDataBinding.<ConsentsItemBinding>inflateInternal(inflater, R.layout.consents_item, null, false, component);
  }

  public static ConsentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated consents_item layout for the cast to hold.
    return (ConsentsItemBinding)bind(component, view, R.layout.consents_item);
  }
}
