/*
 * Declares the view holder for an admin chat row. It holds the included date binding, the message
 * text and its container, plus an organization variable. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads end in the library's
 * layout-keyed bind. The subclass keeps the included date binding in step with this one.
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
 * Binding for the chat_admin_message layout: the included date and the message of an admin.
 */
public abstract class ChatAdminMessageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included date layout, not a view. It has its own organization
   * variable and lifecycle owner, which the subclass forwards to it.
   */
  @NonNull
  public final ChatDateContentBinding chatDateContent;

  /**
   * Assigned once from the mapped tree and declared non-null.
   */
  @NonNull
  public final MaterialTextView chatMessage;

  @NonNull
  public final LinearLayoutCompat chatMessageContainer;

  /**
   * An observable property that is null until setOrganization stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The local field count passed here lets the subclass watch the included binding for changes.
   */
  protected ChatAdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatDateContentBinding chatDateContent, MaterialTextView chatMessage,
      LinearLayoutCompat chatMessageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDateContent = chatDateContent;
    this.chatMessage = chatMessage;
    this.chatMessageContainer = chatMessageContainer;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatAdminMessageBinding>inflateInternal(inflater, R.layout.chat_admin_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller has to add the returned root to a view group.
    return ViewDataBinding.<ChatAdminMessageBinding>inflateInternal(inflater, R.layout.chat_admin_message, null, false, component);
  }

  public static ChatAdminMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAdminMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that the library returns for this layout id.
    return (ChatAdminMessageBinding)bind(component, view, R.layout.chat_admin_message);
  }
}
