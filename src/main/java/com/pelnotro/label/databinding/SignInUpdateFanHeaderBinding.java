/*
 * Gives typed access to the views of the sign_in_update_fan_header layout: an avatar image, avatar
 * title and subtitle text views and a step text view, plus a nullable Organization variable. The
 * static inflate overloads run ViewDataBinding.inflateInternal with
 * R.layout.sign_in_update_fan_header, and the bind overloads wrap a view already inflated from it.
 * The framework then builds the concrete subclass, which passes the looked-up views to the
 * protected constructor. Unlike the other bindings here, that subclass's setOrganization also
 * triggers a rebind that colours a CardView in the layout.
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

public abstract class SignInUpdateFanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAvatar;

  @NonNull
  public final AppCompatTextView itemAvatarSubTitle;

  @NonNull
  public final AppCompatTextView itemAvatarTitle;

  @NonNull
  public final AppCompatTextView itemStep;

  /**
   * Read by the subclass's executeBindings to colour the card. It is null until setOrganization
   * runs, and that null is still passed on at the first rebind.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The four views arrive in field order, which differs from their slot order in the subclass's
   * bindings array.
   */
  protected SignInUpdateFanHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemAvatar, AppCompatTextView itemAvatarSubTitle,
      AppCompatTextView itemAvatarTitle, AppCompatTextView itemStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvatar = itemAvatar;
    this.itemAvatarSubTitle = itemAvatarSubTitle;
    this.itemAvatarTitle = itemAvatarTitle;
    this.itemStep = itemStep;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and leaves root and attachToParent as given.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanHeaderBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_header, root, attachToParent, component);
  }

  @NonNull
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller adds the returned root to a container.
    return ViewDataBinding.<SignInUpdateFanHeaderBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_header, null, false, component);
  }

  public static SignInUpdateFanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the layout id maps to this binding class.
    return (SignInUpdateFanHeaderBinding)bind(component, view, R.layout.sign_in_update_fan_header);
  }
}
