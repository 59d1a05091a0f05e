/*
 * Gives callers typed access to the views of the sign_in_social_content layout, two
 * MaterialButtons and a LinearLayoutCompat, together with a nullable Organization variable. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.sign_in_social_content. The framework then builds the concrete subclass, which
 * fills the view fields through the protected constructor. The Organization value lives in
 * mOrganization, and the subclass's setOrganization decides whether setting it also schedules a
 * rebind.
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
import com.google.android.material.button.MaterialButton;

public abstract class SignInSocialContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionFacebook;

  @NonNull
  public final MaterialButton actionGoogle;

  @NonNull
  public final LinearLayoutCompat itemOrParent;

  /**
   * Holds whatever setOrganization last received. It is null until a caller sets it, and
   * getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already looked up from the inflated tree, so each final field is assigned
   * exactly once and never changes.
   */
  protected SignInSocialContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionFacebook, MaterialButton actionGoogle, LinearLayoutCompat itemOrParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFacebook = actionFacebook;
    this.actionGoogle = actionGoogle;
    this.itemOrParent = itemOrParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards to the four-argument overload, using the component registered through
    // DataBindingUtil as the default.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInSocialContentBinding>inflateInternal(inflater, R.layout.sign_in_social_content, root, attachToParent, component);
  }

  @NonNull
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInSocialContentBinding>inflateInternal(inflater, R.layout.sign_in_social_content, null, false, component);
  }

  public static SignInSocialContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInSocialContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast holds because the layout id selects
    // this binding class.
    return (SignInSocialContentBinding)bind(component, view, R.layout.sign_in_social_content);
  }
}
