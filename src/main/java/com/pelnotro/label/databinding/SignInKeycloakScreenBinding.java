/*
 * Provides the typed handle for a layout whose binding has no public view fields, only a bindable
 * Organization. The static factories either inflate this screen's layout resource or attach to a
 * view tree that is already inflated. All of them resolve through ViewDataBinding with
 * R.layout.sign_in_keycloak_screen, and the concrete subclass they return implements
 * setOrganization.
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

public abstract class SignInKeycloakScreenBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setOrganization; getOrganization returns it unchanged, so it is null
   * until the setter has run.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Has no view arguments: it only forwards the component, the root and the count of observed
   * fields to ViewDataBinding.
   */
  protected SignInKeycloakScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInKeycloakScreenBinding>inflateInternal(inflater, R.layout.sign_in_keycloak_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInKeycloakScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInKeycloakScreenBinding>inflateInternal(inflater, R.layout.sign_in_keycloak_screen, null, false, component);
  }

  public static SignInKeycloakScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInKeycloakScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's id and casts it to this type; the view must come
    // from that layout.
    return (SignInKeycloakScreenBinding)bind(component, view, R.layout.sign_in_keycloak_screen);
  }
}
