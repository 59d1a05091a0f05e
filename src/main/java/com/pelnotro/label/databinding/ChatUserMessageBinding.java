/*
 * Declares the view holder for a user chat row. It holds the included date binding, the avatar
 * image and initials text, the user name, the message and its container, the time, and the report
 * icon, plus an organization variable. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads end in the library's
 * layout-keyed bind. The subclass forwards the organization and lifecycle owner into the included
 * date binding.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the chat_user_message layout: the included date, the user's avatar or initials,
 * name, message, time and report action.
 */
public abstract class ChatUserMessageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included date layout rather than a view. Its organization and
   * lifecycle owner are kept in step by the subclass.
   */
  @NonNull
  public final ChatDateContentBinding chatDateContent;

  /**
   * The avatar image and initials text are separate views; the caller decides which one shows.
   */
  @NonNull
  public final AppCompatImageView chatIconImg;

  @NonNull
  public final MaterialTextView chatIconTxt;

  /**
   * Each view field is set once from a mapped slot and declared non-null.
   */
  @NonNull
  public final MaterialTextView chatMessage;

  @NonNull
  public final LinearLayoutCompat chatMessageContainer;

  /**
   * An image view held for the caller; the binding attaches no listener to it.
   */
  @NonNull
  public final AppCompatImageView chatReport;

  @NonNull
  public final MaterialTextView chatTime;

  @NonNull
  public final MaterialTextView chatUser;

  /**
   * An observable property that is null until setOrganization stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The parameters are in alphabetical order of their names, not in layout order; the subclass
   * reorders its slots to match.
   */
  protected ChatUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatDateContentBinding chatDateContent, AppCompatImageView chatIconImg,
      MaterialTextView chatIconTxt, MaterialTextView chatMessage,
      LinearLayoutCompat chatMessageContainer, AppCompatImageView chatReport,
      MaterialTextView chatTime, MaterialTextView chatUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDateContent = chatDateContent;
    this.chatIconImg = chatIconImg;
    this.chatIconTxt = chatIconTxt;
    this.chatMessage = chatMessage;
    this.chatMessageContainer = chatMessageContainer;
    this.chatReport = chatReport;
    this.chatTime = chatTime;
    this.chatUser = chatUser;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatUserMessageBinding>inflateInternal(inflater, R.layout.chat_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root.
    return ViewDataBinding.<ChatUserMessageBinding>inflateInternal(inflater, R.layout.chat_user_message, null, false, component);
  }

  public static ChatUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that the library returns for this layout id.
    return (ChatUserMessageBinding)bind(component, view, R.layout.chat_user_message);
  }
}
