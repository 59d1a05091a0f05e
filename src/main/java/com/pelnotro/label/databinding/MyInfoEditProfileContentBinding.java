/*
 * Gives typed access to the edit profile row of the my-info screen and keeps the Organization
 * bound to it. inflate creates the row from R.layout.my_info_edit_profile_content, either under a
 * given parent or detached, and bind wraps a row that is already inflated. Both return the
 * concrete subclass, which hands its views to the protected constructor and implements
 * setOrganization. getOrganization reads back the stored value, or null if none has been set.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the my_info_edit_profile_content layout: the edit profile row of the my-info screen, found through its root.
 */
public abstract class MyInfoEditProfileContentBinding extends ViewDataBinding {
  /**
   * The row's text item, which the concrete binding locates by its view id.
   */
  @NonNull
  public final MaterialTextView itemEditProfile;

  @NonNull
  public final LinearLayoutCompat myInfoEditProfileContent;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes how many observed slots the base class must reserve, one per watched
   * include.
   */
  protected MyInfoEditProfileContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEditProfile,
      LinearLayoutCompat myInfoEditProfileContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditProfile = itemEditProfile;
    this.myInfoEditProfileContent = myInfoEditProfileContent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyInfoEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_edit_profile_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with no parent and attachToRoot false, attaching the root is left to the
    // caller.
    return ViewDataBinding.<MyInfoEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_edit_profile_content, null, false, component);
  }

  /**
   * Wraps a row view that already exists instead of inflating a new one.
   */
  public static MyInfoEditProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoEditProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyInfoEditProfileContentBinding)bind(component, view, R.layout.my_info_edit_profile_content);
  }
}
