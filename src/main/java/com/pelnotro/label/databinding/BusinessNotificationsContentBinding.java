/*
 * Declares the binding for the business_notifications_content layout. It exposes a single
 * AppSwitchBox and a bindable Organization. The inflate overloads create the layout, and bind
 * wraps a view that was already inflated from it. Each route calls the ViewDataBinding helpers
 * with the business_notifications_content layout id, and the subclass they create stores the
 * switch through the protected constructor.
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
import com.pelnotro.label.gui.view.switchsilent.AppSwitchBox;

public abstract class BusinessNotificationsContentBinding extends ViewDataBinding {
  @NonNull
  public final AppSwitchBox itemSwitch;

  /**
   * The getter returns this field. Writes happen in the subclass setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The switch is already located by the subclass. The local field count sizes the base class
   * observers.
   */
  protected BusinessNotificationsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppSwitchBox itemSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitch = itemSwitch;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<BusinessNotificationsContentBinding>inflateInternal(inflater, R.layout.business_notifications_content, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view somewhere.
    return ViewDataBinding.<BusinessNotificationsContentBinding>inflateInternal(inflater, R.layout.business_notifications_content, null, false, component);
  }

  public static BusinessNotificationsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BusinessNotificationsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast based on the layout id lookup. The view should come from
    // business_notifications_content.
    return (BusinessNotificationsContentBinding)bind(component, view, R.layout.business_notifications_content);
  }
}
