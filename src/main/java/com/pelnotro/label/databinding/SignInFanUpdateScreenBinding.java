/*
 * Defines the typed handle for the layout that holds a branding image and a container, with a
 * bindable Organization and static factories that create the binding. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sign_in_fan_update_screen,
 * and the object it returns is the concrete subclass that fills the view fields and implements
 * setOrganization.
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

public abstract class SignInFanUpdateScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView branding;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Written only by the subclass's setOrganization, and read back by getOrganization, so it stays
   * null until that setter runs.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views that the subclass has already located in the inflated tree; the fields are
   * final, so a binding keeps the same views for its whole life.
   */
  protected SignInFanUpdateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView branding, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branding = branding;
    this.container = container;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated tree is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInFanUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_fan_update_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to anything and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInFanUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_fan_update_screen, null, false, component);
  }

  public static SignInFanUpdateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInFanUpdateScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type, for a view tree
    // that is already inflated.
    return (SignInFanUpdateScreenBinding)bind(component, view, R.layout.sign_in_fan_update_screen);
  }
}
