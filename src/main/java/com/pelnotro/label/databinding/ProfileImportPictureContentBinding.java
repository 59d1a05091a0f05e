/*
 * Provides the two buttons of the profile_import_picture_content layout, one for the library and
 * one for the camera, with a slot for a nullable Organization. The static inflate overloads create
 * the layout, optionally under a parent, and bind wraps an existing view. Every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.profile_import_picture_content, using
 * DataBindingUtil's default component when the caller passes none. setOrganization is abstract and
 * is implemented by the subclass.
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

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the profile_import_picture_content layout: the library and camera choices of the
 * picture import dialog.
 */
public abstract class ProfileImportPictureContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton importCamera;

  @NonNull
  public final MaterialButton importLibrary;

  /**
   * Null until the subclass stores a value; getOrganization reads it directly.
   */
  @Bindable
  protected Organization mOrganization;

  protected ProfileImportPictureContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton importCamera, MaterialButton importLibrary) {
    // The camera button is taken before the library button, and the subclass passes its slots in
    // that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.importCamera = importCamera;
    this.importLibrary = importLibrary;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds here.
    return ViewDataBinding.<ProfileImportPictureContentBinding>inflateInternal(inflater, R.layout.profile_import_picture_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ProfileImportPictureContentBinding>inflateInternal(inflater, R.layout.profile_import_picture_content, null, false, component);
  }

  public static ProfileImportPictureContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileImportPictureContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ProfileImportPictureContentBinding)bind(component, view, R.layout.profile_import_picture_content);
  }
}
