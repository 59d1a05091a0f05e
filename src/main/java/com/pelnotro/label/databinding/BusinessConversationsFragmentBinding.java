/*
 * Holds typed references for the business_conversations_fragment layout: its app bar, its recycler
 * view and two included content bindings, which are exposed as binding objects rather than plain
 * views. It also holds an Organization value. The static inflate and bind overloads either inflate
 * this layout or attach to a view already inflated from it, using DataBindingUtil's default
 * component when none is given. The subclass decides how setOrganization passes the value on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BusinessConversationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included business_notifications_content layout, exposed as its own binding so callers can
   * reach that binding's views.
   */
  @NonNull
  public final BusinessNotificationsContentBinding businessNotificationsContent;

  /**
   * The included business_search_content layout, exposed as its own binding.
   */
  @NonNull
  public final BusinessSearchContentBinding businessSearchContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setOrganization is called; read back by getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives the views and included bindings in this fixed order and stores each one unchanged.
   */
  protected BusinessConversationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      BusinessNotificationsContentBinding businessNotificationsContent,
      BusinessSearchContentBinding businessSearchContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessNotificationsContent = businessNotificationsContent;
    this.businessSearchContent = businessSearchContent;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete class decides how the value is passed on to the views and included bindings.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationsFragmentBinding>inflateInternal(inflater, R.layout.business_conversations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessConversationsFragmentBinding>inflateInternal(inflater, R.layout.business_conversations_fragment, null, false, component);
  }

  @NonNull
  public static BusinessConversationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from business_conversations_fragment and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static BusinessConversationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BusinessConversationsFragmentBinding)bind(component, view, R.layout.business_conversations_fragment);
  }
}
