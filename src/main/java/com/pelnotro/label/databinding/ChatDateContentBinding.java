/*
 * Declares the view holder for the date line that both chat message rows include. It exposes the
 * date text view and an organization variable that the message bindings forward into it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads end in the library's layout-keyed bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the chat_date_content layout: the date shown above the first message of a day.
 */
public abstract class ChatDateContentBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped tree and declared non-null; the date text is set by the caller,
   * not by an expression.
   */
  @NonNull
  public final MaterialTextView chatMessageDate;

  /**
   * An observable property that ChatAdminMessageBindingImpl and ChatUserMessageBindingImpl set
   * during their own passes; it is null until then.
   */
  @Bindable
  protected Organization mOrganization;

  protected ChatDateContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView chatMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageDate = chatMessageDate;
  }

  /**
   * The parent bindings call this from their executeBindings when their organization bit or
   * invalidate bit is set.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDateContentBinding>inflateInternal(inflater, R.layout.chat_date_content, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root.
    return ViewDataBinding.<ChatDateContentBinding>inflateInternal(inflater, R.layout.chat_date_content, null, false, component);
  }

  public static ChatDateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that the library returns for this layout id.
    return (ChatDateContentBinding)bind(component, view, R.layout.chat_date_content);
  }
}
