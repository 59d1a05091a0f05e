/*
 * Abstract binding for the event_chat_fragment layout: it exposes the message list and the chat
 * box with its input, send button and locked notice, and holds the organization that the subclass
 * applies to the input and to two included layouts. Inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.event_chat_fragment, the non-deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.marozzi.roundbutton.RoundButton;

public abstract class EventChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat chatBoxParent;

  /**
   * The only one of these views whose binding the subclass updates; the others are handed out for
   * the caller to drive.
   */
  @NonNull
  public final TextInputEditText itemInput;

  @NonNull
  public final MaterialTextView itemLocked;

  @NonNull
  public final RoundButton itemSend;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setOrganization runs; the subclass also forwards it to its two included bindings.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views must be passed in the declared order; the subclass passes them straight from the mapped
   * bindings array.
   */
  protected EventChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat chatBoxParent, TextInputEditText itemInput, MaterialTextView itemLocked,
      RoundButton itemSend, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBoxParent = chatBoxParent;
    this.itemInput = itemInput;
    this.itemLocked = itemLocked;
    this.itemSend = itemSend;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventChatFragmentBinding>inflateInternal(inflater, R.layout.event_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<EventChatFragmentBinding>inflateInternal(inflater, R.layout.event_chat_fragment, null, false, component);
  }

  @NonNull
  public static EventChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for the view, so the view should be a
    // root inflated from event_chat_fragment.
    return (EventChatFragmentBinding)bind(component, view, R.layout.event_chat_fragment);
  }
}
