/*
 * Exposes the content container, the bindings of the included header and actions layouts, and the
 * email field of the business_login_resend layout, together with the organization variable. All
 * static factories resolve to ViewDataBinding calls with this layout id, and the overloads without
 * a component use DataBindingUtil's default one. Callers reach the nested header and actions views
 * through the included bindings rather than through fields of this class.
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
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the business_login_resend layout: the header and actions includes and the email
 * field to which the business code is sent again.
 */
public abstract class BusinessLoginResendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  /**
   * Same type as the standalone header binding, so the header texts are read as
   * itemHeader.itemTitle and itemHeader.itemSubtitle.
   */
  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  /**
   * Typed as the app's own input view, so the entered email is read from this field directly.
   */
  @NonNull
  public final AppTextInputEditText profileBusinessEmail;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives the located views and nested bindings from the subclass; all are final and never
   * replaced afterwards.
   */
  protected BusinessLoginResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, AppTextInputEditText profileBusinessEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessEmail = profileBusinessEmail;
  }

  /**
   * Abstract; the subclass decides whether the value reaches any view or nested binding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only becomes the parent when attachToRoot is true; otherwise it just provides layout
    // parameters.
    return ViewDataBinding.<BusinessLoginResendBinding>inflateInternal(inflater, R.layout.business_login_resend, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root are dropped until the view
    // is placed.
    return ViewDataBinding.<BusinessLoginResendBinding>inflateInternal(inflater, R.layout.business_login_resend, null, false, component);
  }

  public static BusinessLoginResendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginResendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already came from business_login_resend; the cast relies on the library
    // returning this type.
    return (BusinessLoginResendBinding)bind(component, view, R.layout.business_login_resend);
  }
}
