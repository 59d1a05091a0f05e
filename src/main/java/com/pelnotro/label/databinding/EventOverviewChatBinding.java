/*
 * Declares the view handles and the organization variable for the event_overview_chat layout,
 * along with static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.event_overview_chat, which yields the
 * concrete subclass. The constructor only stores the view references that the subclass passes in.
 * setOrganization is abstract so the subclass can set its dirty flags and schedule a rebind; the
 * getter returns mOrganization as it stands.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIconImg;

  @NonNull
  public final MaterialTextView itemIconTxt;

  @NonNull
  public final MaterialTextView itemMessage;

  @NonNull
  public final MaterialTextView itemMessagesCount;

  @NonNull
  public final MaterialButton itemOpenChat;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemUser;

  @Bindable
  protected Organization mOrganization;

  protected EventOverviewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIconImg, MaterialTextView itemIconTxt, MaterialTextView itemMessage,
      MaterialTextView itemMessagesCount, MaterialButton itemOpenChat,
      LinearLayoutCompat itemParent, MaterialTextView itemUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconImg = itemIconImg;
    this.itemIconTxt = itemIconTxt;
    this.itemMessage = itemMessage;
    this.itemMessagesCount = itemMessagesCount;
    this.itemOpenChat = itemOpenChat;
    this.itemParent = itemParent;
    this.itemUser = itemUser;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout params for the inflated
    // root.
    return ViewDataBinding.<EventOverviewChatBinding>inflateInternal(inflater, R.layout.event_overview_chat, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<EventOverviewChatBinding>inflateInternal(inflater, R.layout.event_overview_chat, null, false, component);
  }

  public static EventOverviewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from event_overview_chat, so that the
    // returned binding is of this class.
    return (EventOverviewChatBinding)bind(component, view, R.layout.event_overview_chat);
  }
}
