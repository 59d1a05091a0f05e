/*
 * Declares the typed handle for the user_ticketing_m_item layout. It exposes the action button,
 * icon and label views as final fields and holds the Organization that drives their styling.
 * Callers get an instance through one of the static inflate or bind methods, and each of these
 * ends in the data binding library resolving R.layout.user_ticketing_m_item. The concrete subclass
 * implements setOrganization to store the value and schedule a rebind.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingMItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemAction;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemLabel;

  @Bindable
  protected Organization mOrganization;

  protected UserTicketingMItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemAction, AppCompatImageView itemIcon, MaterialTextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component; with attachToRoot true the inflated root view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserTicketingMItemBinding>inflateInternal(inflater, R.layout.user_ticketing_m_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<UserTicketingMItemBinding>inflateInternal(inflater, R.layout.user_ticketing_m_item, null, false, component);
  }

  @NonNull
  public static UserTicketingMItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingMItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated user_ticketing_m_item layout; the library
    // resolves the binding for that layout id and the cast narrows it to this type.
    return (UserTicketingMItemBinding)bind(component, view, R.layout.user_ticketing_m_item);
  }
}
