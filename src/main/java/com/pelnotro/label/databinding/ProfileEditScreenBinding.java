/*
 * Exposes the profile_edit_screen layout: the app bar, its toolbar, the save button, the two
 * nested bindings for the included header and edit content, and a nullable Organization. The
 * nested members are whole binding objects rather than views, so callers reach the included
 * layouts' views through them. All static factories end at ViewDataBinding's inflateInternal or
 * bind with R.layout.profile_edit_screen, using DataBindingUtil's default component when none is
 * given. setOrganization is abstract; the implementation forwards the value to the nested
 * bindings.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the profile_edit_screen layout: the included header, the branded header image, the
 * save button, the included edit content, the app bar and its toolbar.
 */
public abstract class ProfileEditScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemSave;

  /**
   * Binding of the included profile_edit_content layout; the views of that layout are reached
   * through this object.
   */
  @NonNull
  public final ProfileEditContentBinding profileEditContent;

  /**
   * Binding of the included profile_edit_header_content layout, whose image tint depends on the
   * organization handed down from this screen.
   */
  @NonNull
  public final ProfileEditHeaderContentBinding profileEditHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Stays null until setOrganization is called, and getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  protected ProfileEditScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton itemSave,
      ProfileEditContentBinding profileEditContent,
      ProfileEditHeaderContentBinding profileEditHeaderContent, AppToolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemSave = itemSave;
    this.profileEditContent = profileEditContent;
    this.profileEditHeaderContent = profileEditHeaderContent;
    this.toolbar = toolbar;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_edit_screen, attaching it to root only when asked, and returns the binding
    // the library creates for that layout.
    return ViewDataBinding.<ProfileEditScreenBinding>inflateInternal(inflater, R.layout.profile_edit_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root view comes back unattached.
    return ViewDataBinding.<ProfileEditScreenBinding>inflateInternal(inflater, R.layout.profile_edit_screen, null, false, component);
  }

  public static ProfileEditScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a profile_edit_screen layout for this cast to succeed.
    return (ProfileEditScreenBinding)bind(component, view, R.layout.profile_edit_screen);
  }
}
