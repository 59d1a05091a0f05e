/*
 * Declares the binding for the business_login_step_8 layout. It exposes the included actions and
 * header bindings, an inner container, and a bindable Organization. The inflate overloads create
 * the views from this layout, and bind wraps a view already inflated from it. Both routes go
 * through the ViewDataBinding helpers, which produce the concrete subclass that fills these
 * fields.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class BusinessLoginStep8Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  /**
   * The getter returns this field. Subclasses set it in setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The local field count tells the base class how many child observers to allocate. The views are
   * already located by the subclass.
   */
  protected BusinessLoginStep8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, LinearLayoutCompat itemContainer,
      BusinessLoginHeaderBinding itemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemContainer = itemContainer;
    this.itemHeader = itemHeader;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view
    // still has to be added by the caller.
    return ViewDataBinding.<BusinessLoginStep8Binding>inflateInternal(inflater, R.layout.business_login_step_8, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<BusinessLoginStep8Binding>inflateInternal(inflater, R.layout.business_login_step_8, null, false, component);
  }

  public static BusinessLoginStep8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BusinessLoginStep8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from business_login_step_8, since the lookup
    // is keyed by that layout id.
    return (BusinessLoginStep8Binding)bind(component, view, R.layout.business_login_step_8);
  }
}
