/*
 * Gives typed access to the user_settings_item_row layout's icon, title text and info text, plus a
 * bindable Organization. A subclass implements setOrganization, and getOrganization returns the
 * stored value. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * user_settings_item_row resource id. When the caller gives no binding component,
 * DataBindingUtil's default is passed.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class UserSettingsItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Written by the subclass's setOrganization and read back unchanged by getOrganization. It may
   * be null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views the subclass has already found. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected UserSettingsItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemIcon, MaterialTextView itemInfo,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemTitle = itemTitle;
  }

  /**
   * The subclass decides how a new organization reaches the icon and text views.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and null is accepted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<UserSettingsItemRowBinding>inflateInternal(inflater, R.layout.user_settings_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the row.
    return ViewDataBinding.<UserSettingsItemRowBinding>inflateInternal(inflater, R.layout.user_settings_item_row, null, false, component);
  }

  @NonNull
  public static UserSettingsItemRowBinding bind(@NonNull View view) {
    // Binds using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_settings_item_row layout, and the result is cast to this
    // type.
    return (UserSettingsItemRowBinding)bind(component, view, R.layout.user_settings_item_row);
  }
}
