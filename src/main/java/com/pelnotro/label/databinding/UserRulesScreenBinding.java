/*
 * Gives typed access to the user_rules_screen layout's item container and a bindable Organization.
 * The setter is left to a subclass and the getter returns the stored value. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with the user_rules_screen resource id.
 * The default binding component is used when none is given.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

@SuppressWarnings("unchecked")
public abstract class UserRulesScreenBinding extends ViewDataBinding {
  /**
   * The container for rule rows. This binding holds it but never fills it.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * Set by the subclass's setOrganization and returned by getOrganization. Null is allowed.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only the item container is exposed. The subclass keeps the other views in private fields.
   */
  protected UserRulesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<UserRulesScreenBinding>inflateInternal(inflater, R.layout.user_rules_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no container layout params.
    return ViewDataBinding.<UserRulesScreenBinding>inflateInternal(inflater, R.layout.user_rules_screen, null, false, component);
  }

  @NonNull
  public static UserRulesScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRulesScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a user_rules_screen root, and the result is cast to this type.
    return (UserRulesScreenBinding)bind(component, view, R.layout.user_rules_screen);
  }
}
