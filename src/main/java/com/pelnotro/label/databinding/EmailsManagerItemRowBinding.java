/*
 * Declares the typed handle for an email row layout that exposes a delete image, an email text and
 * an indicator button, plus one bindable Organization variable. The subclass implements
 * setOrganization, while mOrganization and getOrganization live here. Static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or to the base bind with the row layout
 * resource. When no component is passed, they substitute DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EmailsManagerItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final MaterialButton itemIndicator;

  /**
   * Holds whatever the subclass setter last stored; getOrganization reads it back unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * View references are assigned once here and never change afterwards.
   */
  protected EmailsManagerItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemDelete, MaterialTextView itemEmail,
      MaterialButton itemIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemEmail = itemEmail;
    this.itemIndicator = itemIndicator;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies that parent's layout params to the root but
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailsManagerItemRowBinding>inflateInternal(inflater, R.layout.emails_manager_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the layout file are not applied.
    return ViewDataBinding.<EmailsManagerItemRowBinding>inflateInternal(inflater, R.layout.emails_manager_item_row, null, false, component);
  }

  public static EmailsManagerItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailsManagerItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for this row layout.
    return (EmailsManagerItemRowBinding)bind(component, view, R.layout.emails_manager_item_row);
  }
}
