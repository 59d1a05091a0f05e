/*
 * A typed handle for sign_in_reach_5_screen that exposes no view fields, only the organization
 * variable. Static factories inflate the layout or wrap an existing view of it. The subclass
 * implements setOrganization, and the overloads without a component supply DataBindingUtil's
 * default before reaching ViewDataBinding.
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
 * Binding for the sign_in_reach_5_screen layout: the loading include shown during the Reach5
 * sign-in.
 */
public abstract class SignInReach5ScreenBinding extends ViewDataBinding {
  /**
   * Read by getOrganization; only the subclass setter writes it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * No views are handed in, so the root is the only view this binding reaches.
   */
  protected SignInReach5ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInReach5ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInReach5ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<SignInReach5ScreenBinding>inflateInternal(inflater, R.layout.sign_in_reach_5_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInReach5ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInReach5ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<SignInReach5ScreenBinding>inflateInternal(inflater, R.layout.sign_in_reach_5_screen, null, false, component);
  }

  public static SignInReach5ScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInReach5ScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sign_in_reach_5_screen.
    return (SignInReach5ScreenBinding)bind(component, view, R.layout.sign_in_reach_5_screen);
  }
}
