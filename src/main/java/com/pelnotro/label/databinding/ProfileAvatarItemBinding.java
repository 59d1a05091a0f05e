/*
 * Holds the two image views of the profile_avatar_item layout and a nullable Organization, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every inflate and bind overload without a component passes DataBindingUtil's default
 * component to its component-taking twin. Those twins reach ViewDataBinding's inflateInternal or
 * bind with R.layout.profile_avatar_item, so the concrete class returned is the one the library
 * registers for that layout. setOrganization is left to the subclass, which decides whether a new
 * value leads to a rebind.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the profile_avatar_item layout: one avatar with its lock icon.
 */
public abstract class ProfileAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAvatar;

  @NonNull
  public final AppCompatImageView itemLockIcon;

  /**
   * Read by getOrganization and written only by the subclass's setOrganization, so it stays null
   * until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected ProfileAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemAvatar, AppCompatImageView itemLockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvatar = itemAvatar;
    this.itemLockIcon = itemLockIcon;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ProfileAvatarItemBinding>inflateInternal(inflater, R.layout.profile_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ProfileAvatarItemBinding>inflateInternal(inflater, R.layout.profile_avatar_item, null, false, component);
  }

  public static ProfileAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from profile_avatar_item, because the layout id
    // given here picks the binding class.
    return (ProfileAvatarItemBinding)bind(component, view, R.layout.profile_avatar_item);
  }
}
