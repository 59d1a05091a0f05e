/*
 * Declares the data-binding type for the secondary_menu_header layout. It exposes five views:
 * itemEmail, itemIcon, itemName, the root itemParent and itemSignIn, plus a bindable Organization.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.secondary_menu_header. The implementing class defines setOrganization, which drives the
 * styling of itemSignIn, and getOrganization returns the last organization set.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SecondaryMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialButton itemSignIn;

  /**
   * The subclass's setOrganization writes this field and its executeBindings reads it when styling
   * itemSignIn.
   */
  @Bindable
  protected Organization mOrganization;

  protected SecondaryMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemEmail, AppCompatImageView itemIcon, MaterialTextView itemName,
      LinearLayoutCompat itemParent, MaterialButton itemSignIn) {
    // The base class is given the number of observable local fields; 0 is passed by the
    // implementing class.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemParent = itemParent;
    this.itemSignIn = itemSignIn;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional: when it is null, attachToRoot must be false, because the view has no
    // parent to be added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.secondary_menu_header and returns the binding typed as
    // this class.
    return ViewDataBinding.<SecondaryMenuHeaderBinding>inflateInternal(inflater, R.layout.secondary_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view that the caller places itself.
    return ViewDataBinding.<SecondaryMenuHeaderBinding>inflateInternal(inflater, R.layout.secondary_menu_header, null, false, component);
  }

  @NonNull
  public static SecondaryMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from secondary_menu_header.
    return (SecondaryMenuHeaderBinding)bind(component, view, R.layout.secondary_menu_header);
  }
}
