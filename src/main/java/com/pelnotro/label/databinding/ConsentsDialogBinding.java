/*
 * Holds the typed view reference and the Organization value for the consents_dialog layout, and
 * creates or attaches bindings for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.consents_dialog. The bind overloads cast the
 * binding that ViewDataBinding returns for a view already inflated from the layout. The concrete
 * subclass supplies the mapped views and decides what setOrganization does.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the consents_dialog layout: the container that receives one consents_item per
 * consent.
 */
public abstract class ConsentsDialogBinding extends ViewDataBinding {
  /**
   * Final reference set once by the constructor from the subclass's mapped views, so it cannot
   * change for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat content;

  /**
   * Last value passed to setOrganization; null until a caller sets one.
   */
  @Bindable
  protected Organization mOrganization;

  protected ConsentsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * The subclass decides whether storing the value also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsDialogBinding>inflateInternal(inflater, R.layout.consents_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ConsentsDialogBinding>inflateInternal(inflater, R.layout.consents_dialog, null, false, component);
  }

  public static ConsentsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated consents_dialog layout; the cast assumes the
    // binding found for it is of this type.
    return (ConsentsDialogBinding)bind(component, view, R.layout.consents_dialog);
  }
}
