/*
 * Holds typed references to the image, message, name and time views of one
 * business_conversations_item row, plus an Organization value. The static inflate and bind
 * overloads either inflate that layout or attach to a row view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one, and setOrganization is left to the
 * concrete subclass.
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

public abstract class BusinessConversationsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemMessage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemTime;

  /**
   * Set through the subclass's setOrganization and returned by getOrganization; null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives image, message, name and time in this order, and each is stored unchanged in its
   * final field, so same-typed text views must not be swapped.
   */
  protected BusinessConversationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemMessage,
      MaterialTextView itemName, MaterialTextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemMessage = itemMessage;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  /**
   * The concrete class decides whether setting the value rebinds any of the row's views.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, which suits rows that their
   * container attaches later.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationsItemBinding>inflateInternal(inflater, R.layout.business_conversations_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationsItemBinding>inflateInternal(inflater, R.layout.business_conversations_item, null, false, component);
  }

  @NonNull
  public static BusinessConversationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from business_conversations_item and casts the library's result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessConversationsItemBinding)bind(component, view, R.layout.business_conversations_item);
  }
}
