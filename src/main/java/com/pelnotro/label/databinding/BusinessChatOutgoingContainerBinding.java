/*
 * Declares the views of the business_chat_outgoing_container layout and the organization variable
 * it carries. The static methods either inflate that layout or find the binding already tied to an
 * existing view. Callers fill the exposed message date and card themselves. The organization is
 * only kept here, and what setting it does is left to the subclass.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the business_chat_outgoing_container layout: the date and the message card of one
 * outgoing chat message.
 */
public abstract class BusinessChatOutgoingContainerBinding extends ViewDataBinding {
  /**
   * The card that holds the sent message; the subclass finds it by id.
   */
  @NonNull
  public final MaterialCardView messageContent;

  /**
   * The text view for the message date; the subclass finds it by id.
   */
  @NonNull
  public final MaterialTextView messageDate;

  /**
   * The layout's root; the subclass reads it from slot 0 by its tag.
   */
  @NonNull
  public final LinearLayoutCompat messageParent;

  /**
   * Written by setOrganization in the subclass and read back by getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views are looked up before this constructor runs, so each final field is set once and
   * never changes.
   */
  protected BusinessChatOutgoingContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView messageContent, MaterialTextView messageDate,
      LinearLayoutCompat messageParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageParent = messageParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessChatOutgoingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessChatOutgoingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row joins root at once, so a list adapter would normally pass
    // false.
    return ViewDataBinding.<BusinessChatOutgoingContainerBinding>inflateInternal(inflater, R.layout.business_chat_outgoing_container, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessChatOutgoingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessChatOutgoingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached row that the caller must attach to a parent.
    return ViewDataBinding.<BusinessChatOutgoingContainerBinding>inflateInternal(inflater, R.layout.business_chat_outgoing_container, null, false, component);
  }

  public static BusinessChatOutgoingContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessChatOutgoingContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of
    // business_chat_outgoing_container.
    return (BusinessChatOutgoingContainerBinding)bind(component, view, R.layout.business_chat_outgoing_container);
  }
}
