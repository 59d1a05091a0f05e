/*
 * Holds typed references to the nine views of the business_conversation_type_card layout and the
 * Organization value bound to it, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The concrete subclass supplies setOrganization and decides how the stored value
 * reaches the views.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessConversationTypeCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAdd;

  @NonNull
  public final LinearLayoutCompat itemAddParent;

  @NonNull
  public final MaterialTextView itemCompany;

  @NonNull
  public final AppCompatImageView itemCompanyImage;

  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPhone;

  /**
   * Last value given to setOrganization and read back by getOrganization; it stays null until a
   * value is set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass finds the views and passes them in this fixed order, and each is stored unchanged
   * in the matching final field, so swapping two same-typed arguments would silently swap the
   * fields.
   */
  protected BusinessConversationTypeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAdd, LinearLayoutCompat itemAddParent,
      MaterialTextView itemCompany, AppCompatImageView itemCompanyImage,
      MaterialTextView itemEmail, AppCompatImageView itemImage, MaterialTextView itemJob,
      MaterialTextView itemName, MaterialTextView itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdd = itemAdd;
    this.itemAddParent = itemAddParent;
    this.itemCompany = itemCompany;
    this.itemCompanyImage = itemCompanyImage;
    this.itemEmail = itemEmail;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  /**
   * The concrete class decides whether storing the value also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates business_conversation_type_card; when attachToRoot is false, root is used only for
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationTypeCardBinding>inflateInternal(inflater, R.layout.business_conversation_type_card, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root
   * view to a container.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationTypeCardBinding>inflateInternal(inflater, R.layout.business_conversation_type_card, null, false, component);
  }

  @NonNull
  public static BusinessConversationTypeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the library's result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationTypeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessConversationTypeCardBinding)bind(component, view, R.layout.business_conversation_type_card);
  }
}
