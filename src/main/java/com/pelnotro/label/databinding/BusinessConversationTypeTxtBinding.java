/*
 * Holds typed references to the hour and message text views of the business_conversation_type_txt
 * layout and an Organization value. Its static inflate and bind overloads either inflate that
 * layout or attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one, and setOrganization is left to the concrete subclass.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessConversationTypeTxtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView conversationHour;

  @NonNull
  public final MaterialTextView conversationMessage;

  /**
   * Written by the subclass's setOrganization and returned by getOrganization; null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive hour first, then message, and each is stored unchanged in its final field.
   */
  protected BusinessConversationTypeTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView conversationHour,
      MaterialTextView conversationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationHour = conversationHour;
    this.conversationMessage = conversationMessage;
  }

  /**
   * The subclass decides what storing the value triggers, if anything.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationTypeTxtBinding>inflateInternal(inflater, R.layout.business_conversation_type_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationTypeTxtBinding>inflateInternal(inflater, R.layout.business_conversation_type_txt, null, false, component);
  }

  @NonNull
  public static BusinessConversationTypeTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from business_conversation_type_txt and casts the library's result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationTypeTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessConversationTypeTxtBinding)bind(component, view, R.layout.business_conversation_type_txt);
  }
}
