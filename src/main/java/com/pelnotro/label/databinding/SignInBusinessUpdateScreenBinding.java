/*
 * Provides the typed view holder for the sign_in_business_update_screen layout: a branding image,
 * a LinearLayoutCompat container and a nullable Organization variable. Instances come from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding and cast the
 * result. The overloads without a component add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated variants. The concrete subclass assigns both view fields through the protected
 * constructor, and it alone reacts to setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class SignInBusinessUpdateScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView branding;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Null until setOrganization runs. getOrganization returns the stored reference.
   */
  @Bindable
  protected Organization mOrganization;

  protected SignInBusinessUpdateScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView branding, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branding = branding;
    this.container = container;
  }

  /**
   * In the concrete subclass, this call marks the binding dirty and requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the returned root view detached from root, which provides only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInBusinessUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_business_update_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view and supplies its layout
    // parameters.
    return ViewDataBinding.<SignInBusinessUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_business_update_screen, null, false, component);
  }

  public static SignInBusinessUpdateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInBusinessUpdateScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Yields this type only when view is the root of an inflated sign_in_business_update_screen
    // layout.
    return (SignInBusinessUpdateScreenBinding)bind(component, view, R.layout.sign_in_business_update_screen);
  }
}
