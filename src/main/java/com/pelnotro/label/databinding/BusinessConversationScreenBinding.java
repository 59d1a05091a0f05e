/*
 * Holds typed references to the business conversation screen's views and a bindable organization
 * value, and offers static factories that inflate or attach the layout. Every factory ends in
 * ViewDataBinding with the fixed business_conversation_screen layout id, so the result is the
 * concrete subclass, which fills these final fields and implements setOrganization. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the business_conversation_screen layout: the toolbar with the other user's
 * picture, name and company, the message list and the input toolbox.
 */
public abstract class BusinessConversationScreenBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton businessCardSend;

  @NonNull
  public final AppCompatEditText businessChatInput;

  @NonNull
  public final FloatingActionButton businessChatScroll;

  @NonNull
  public final AppCompatImageView businessChatSend;

  /**
   * This is the binding of the included general recycler view layout, not a plain view. The
   * subclass registers it as a contained binding, so its bindings run together with this one's.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final MaterialTextView userCompany;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Only the subclass setter writes this field, and getOrganization returns it unchanged. It stays
   * null until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed sub-bindings the subclass watches. The subclass
   * passes 2, for the toolbar and recycler view includes.
   */
  protected BusinessConversationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton businessCardSend,
      AppCompatEditText businessChatInput, FloatingActionButton businessChatScroll,
      AppCompatImageView businessChatSend, GeneralRecyclerViewBinding generalRecyclerView,
      MaterialTextView userCompany, AppCompatImageView userImage, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessCardSend = businessCardSend;
    this.businessChatInput = businessChatInput;
    this.businessChatScroll = businessChatScroll;
    this.businessChatSend = businessChatSend;
    this.generalRecyclerView = generalRecyclerView;
    this.userCompany = userCompany;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static BusinessConversationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationScreenBinding>inflateInternal(inflater, R.layout.business_conversation_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static BusinessConversationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationScreenBinding>inflateInternal(inflater, R.layout.business_conversation_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from business_conversation_screen instead of inflating a new
   * one.
   */
  public static BusinessConversationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessConversationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessConversationScreenBinding)bind(component, view, R.layout.business_conversation_screen);
  }
}
