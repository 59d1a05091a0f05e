/*
 * Declares the typed view references and the organization variable for the business_user_item
 * layout. It also provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in the androidx data binding library, which creates
 * the concrete subclass and hands it the located views. setOrganization is left abstract so the
 * subclass can mark its state dirty and schedule a rebind, which means callers inflate or bind
 * first and then set the organization.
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

public abstract class BusinessUserItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCompany;

  @NonNull
  public final AppCompatImageView itemCompanyImage;

  /**
   * Of the six views, only this button is updated from the organization, in the subclass's
   * executeBindings.
   */
  @NonNull
  public final MaterialButton itemContact;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Holds the last value passed to setOrganization; it stays null until the first call, and
   * getOrganization reads it directly.
   */
  @Bindable
  protected Organization mOrganization;

  protected BusinessUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCompany, AppCompatImageView itemCompanyImage,
      MaterialButton itemContact, AppCompatImageView itemImage, MaterialTextView itemJob,
      MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemCompanyImage = itemCompanyImage;
    this.itemContact = itemContact;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which may be null if none was
   * registered.
   */
  @NonNull
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessUserItemBinding>inflateInternal(inflater, R.layout.business_user_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessUserItemBinding>inflateInternal(inflater, R.layout.business_user_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from business_user_item, such as a list item root; returns
   * the binding for that view.
   */
  public static BusinessUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessUserItemBinding)bind(component, view, R.layout.business_user_item);
  }
}
