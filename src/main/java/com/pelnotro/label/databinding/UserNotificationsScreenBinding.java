/*
 * Gives typed access to an inflated user_notifications_screen tree. It exposes the included list
 * binding as a final field and an organization variable for the subclass to apply. The static
 * methods pass this layout's id to the library's inflateInternal or bind, using DataBindingUtil's
 * default component when none is given. Callers receive the concrete subclass and reach the list
 * views through generalRecyclerView.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the user_notifications_screen layout: the included toolbar, the branded header and
 * the included notification list with its loading and no-data views.
 */
public abstract class UserNotificationsScreenBinding extends ViewDataBinding {
  /**
   * A binding for the included list layout rather than a view; its own fields reach the views
   * inside that include. Set once in the constructor.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  /**
   * Read by getOrganization; writes go through the subclass setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  protected UserNotificationsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRecyclerViewBinding generalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNotificationsScreenBinding>inflateInternal(inflater, R.layout.user_notifications_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree is built without parent layout
    // parameters and left detached.
    return ViewDataBinding.<UserNotificationsScreenBinding>inflateInternal(inflater, R.layout.user_notifications_screen, null, false, component);
  }

  public static UserNotificationsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNotificationsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_notifications_screen tree; the cast assumes the library
    // returns this type.
    return (UserNotificationsScreenBinding)bind(component, view, R.layout.user_notifications_screen);
  }
}
