/*
 * Gives typed access to the edit business profile row and stores the Organization it is bound to.
 * The static inflate methods build the row from R.layout.my_info_business_edit_profile_content,
 * with or without a parent, and the bind methods wrap a row that already exists. Both return the
 * concrete subclass, which passes the views into the protected constructor and implements
 * setOrganization. getOrganization returns whatever that setter last stored, or null before it is
 * called.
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
 * Binding for the my_info_business_edit_profile_content layout: the edit business profile row of the my-info screen, found through its root.
 */
public abstract class MyInfoBusinessEditProfileContentBinding extends ViewDataBinding {
  /**
   * The row's text item, which the concrete binding finds by its view id.
   */
  @NonNull
  public final MaterialTextView itemEditBusiness;

  @NonNull
  public final LinearLayoutCompat myInfoBusinessEditProfileContent;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate for this binding.
   */
  protected MyInfoBusinessEditProfileContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEditBusiness,
      LinearLayoutCompat myInfoBusinessEditProfileContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditBusiness = itemEditBusiness;
    this.myInfoBusinessEditProfileContent = myInfoBusinessEditProfileContent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyInfoBusinessEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_business_edit_profile_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<MyInfoBusinessEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_business_edit_profile_content, null, false, component);
  }

  /**
   * Wraps an existing row instead of inflating one. The cast in the overload below expects a view
   * inflated from this layout.
   */
  public static MyInfoBusinessEditProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoBusinessEditProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyInfoBusinessEditProfileContentBinding)bind(component, view, R.layout.my_info_business_edit_profile_content);
  }
}
