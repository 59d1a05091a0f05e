/*
 * Defines the typed handle for the main sign-in layout: two buttons, a branding image, a title, a
 * tab layout and three included-layout bindings, together with a bindable Organization. The
 * included parts are exposed as their own binding types, so callers reach their views through
 * those bindings. The static factories inflate the layout or bind to an existing tree, always
 * through ViewDataBinding with R.layout.sign_in_screen, and the concrete subclass they return
 * fills the fields and implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class SignInScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCreate;

  @NonNull
  public final MaterialButton actionEmail;

  /**
   * Binding of an included layout rather than a plain view; the subclass registers it as a
   * contained binding and drives its rebinds.
   */
  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final AppCompatImageView signInBranding;

  @NonNull
  public final SignInSocialContentBinding signInSocialContent;

  @NonNull
  public final TabLayout signInTableLayout;

  @NonNull
  public final AppCompatTextView signInTitle;

  /**
   * Also an included layout's binding; the subclass hands it the same Organization that this
   * binding holds.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Written by the subclass's setOrganization; getOrganization returns it unchanged and is null
   * until the setter has run.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views and child bindings that the subclass has already taken from its bindings array;
   * all of the fields are final, so they stay fixed for the binding's life.
   */
  protected SignInScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionCreate, MaterialButton actionEmail,
      SignInBackSkipContentBinding signInBackSkipContent, AppCompatImageView signInBranding,
      SignInSocialContentBinding signInSocialContent, TabLayout signInTableLayout,
      AppCompatTextView signInTitle, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCreate = actionCreate;
    this.actionEmail = actionEmail;
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInBranding = signInBranding;
    this.signInSocialContent = signInSocialContent;
    this.signInTableLayout = signInTableLayout;
    this.signInTitle = signInTitle;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInScreenBinding>inflateInternal(inflater, R.layout.sign_in_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInScreenBinding>inflateInternal(inflater, R.layout.sign_in_screen, null, false, component);
  }

  public static SignInScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's id and casts it; the view tree must come from
    // that layout.
    return (SignInScreenBinding)bind(component, view, R.layout.sign_in_screen);
  }
}
