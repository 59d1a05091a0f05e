/*
 * Declares the sign_out_keycloak_screen binding, which has no view handles and only a nullable
 * organization variable. It also provides the static factories for that layout. The inflate
 * overloads create the views, optionally inside a parent, and the bind overloads wrap a view
 * already inflated from it. Each overload that lacks a component argument uses
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding helpers with
 * R.layout.sign_out_keycloak_screen.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

@SuppressWarnings("unchecked")
public abstract class SignOutKeycloakScreenBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the base class; there are no view fields to store.
   */
  protected SignOutKeycloakScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set by the subclass through setOrganization and returned by getOrganization. It is null before
   * the first assignment.
   */
  @Bindable
  protected Organization mOrganization;

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Attaches the new root to root only when attachToRoot is true.
   */
  @NonNull
  public static SignOutKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignOutKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignOutKeycloakScreenBinding>inflateInternal(inflater, R.layout.sign_out_keycloak_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignOutKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static SignOutKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignOutKeycloakScreenBinding>inflateInternal(inflater, R.layout.sign_out_keycloak_screen, null, false, component);
  }

  @NonNull
  public static SignOutKeycloakScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static SignOutKeycloakScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignOutKeycloakScreenBinding)bind(component, view, R.layout.sign_out_keycloak_screen);
  }
}
