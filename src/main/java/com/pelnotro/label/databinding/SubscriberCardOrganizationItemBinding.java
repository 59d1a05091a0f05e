/*
 * Connects the subscriber_card_organization_item layout to typed code: static inflate and bind
 * methods create or attach a binding for that layout, the image and name views are exposed as
 * final fields, and an Organization is kept as the bindable variable. The subclass implements
 * setOrganization, and getOrganization returns the last stored value or null.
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
 * Binding for the subscriber_card_organization_item layout: one organization card to choose, with
 * its banner and name.
 */
public abstract class SubscriberCardOrganizationItemBinding extends ViewDataBinding {
  /**
   * The image and name fields are set once in the constructor from mapped views and never
   * reassigned.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Protected so the subclass setter can write it; the getter below is the only read of it in this
   * class.
   */
  @Bindable
  protected Organization mOrganization;

  protected SubscriberCardOrganizationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload, which calls
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardOrganizationItemBinding>inflateInternal(inflater, R.layout.subscriber_card_organization_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root and must add it to a container
    // itself.
    return ViewDataBinding.<SubscriberCardOrganizationItemBinding>inflateInternal(inflater, R.layout.subscriber_card_organization_item, null, false, component);
  }

  public static SubscriberCardOrganizationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardOrganizationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout id; the view should be a root inflated from
    // subscriber_card_organization_item.
    return (SubscriberCardOrganizationItemBinding)bind(component, view, R.layout.subscriber_card_organization_item);
  }
}
