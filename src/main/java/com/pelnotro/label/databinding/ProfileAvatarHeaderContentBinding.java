/*
 * Exposes the image and the two text views of the profile_avatar_header_content layout plus an
 * organization variable, and offers the static entry points that inflate that layout or attach a
 * binding to a view built from it. Every inflate overload ends in inflateInternal with
 * R.layout.profile_avatar_header_content, and bind looks up the binding registered for that id. No
 * binding expression reads the organization, and the implementation writes none of these views, so
 * their content comes through the public handles.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the profile_avatar_header_content layout: the user's picture, user name and
 * display name above the avatars.
 */
public abstract class ProfileAvatarHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Read by getOrganization; the subclass setter stores it without triggering a rebind.
   */
  @Bindable
  protected Organization mOrganization;

  protected ProfileAvatarHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemSubtitle,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarHeaderContentBinding>inflateInternal(inflater, R.layout.profile_avatar_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and its layout attributes are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarHeaderContentBinding>inflateInternal(inflater, R.layout.profile_avatar_header_content, null, false, component);
  }

  public static ProfileAvatarHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAvatarHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // profile_avatar_header_content.
    return (ProfileAvatarHeaderContentBinding)bind(component, view, R.layout.profile_avatar_header_content);
  }
}
