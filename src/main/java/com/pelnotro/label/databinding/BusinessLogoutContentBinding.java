/*
 * Declares the binding for the business_logout_content layout. It exposes three MaterialButton
 * fields and a bindable Organization. Instances come either from an inflate overload that builds
 * the layout, or from bind on a view already inflated from it. All of these reach the
 * ViewDataBinding helpers with the business_logout_content layout id, and the resulting subclass
 * assigns the buttons through the protected constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class BusinessLogoutContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action1;

  @NonNull
  public final MaterialButton action2;

  @NonNull
  public final MaterialButton action3;

  /**
   * Read by getOrganization. Subclasses write it when the variable is set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Stores the three buttons in the order the subclass passes them. That order need not match
   * their slots in the view tree.
   */
  protected BusinessLogoutContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton action1, MaterialButton action2, MaterialButton action3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static BusinessLogoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BusinessLogoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated views are added to root.
    return ViewDataBinding.<BusinessLogoutContentBinding>inflateInternal(inflater, R.layout.business_logout_content, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLogoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BusinessLogoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the root view goes.
    return ViewDataBinding.<BusinessLogoutContentBinding>inflateInternal(inflater, R.layout.business_logout_content, null, false, component);
  }

  public static BusinessLogoutContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to bind adapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BusinessLogoutContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it. The view should be the root of a
    // business_logout_content layout.
    return (BusinessLogoutContentBinding)bind(component, view, R.layout.business_logout_content);
  }
}
