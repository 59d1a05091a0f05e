/*
 * Declares a typed holder for the email manager content layout, with one LinearLayoutCompat
 * reference and a bindable Organization. Its static factories either inflate the layout or wrap a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and both bind overloads end in ViewDataBinding.bind, so callers get
 * whatever concrete subclass is mapped to that layout. setOrganization stays abstract, so the
 * subclass decides how a new value marks views for rebinding.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the my_info_email_manager_content layout: the email manager row of the my-info screen, found through its root.
 */
public abstract class MyInfoEmailManagerContentBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's root container, set once by the subclass constructor from the
   * mapped view array.
   */
  @NonNull
  public final LinearLayoutCompat myInfoEmailManagerContent;

  /**
   * Holds whatever the subclass setter last stored; getOrganization returns it as is, so it is
   * null until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected MyInfoEmailManagerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat myInfoEmailManagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myInfoEmailManagerContent = myInfoEmailManagerContent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the subclass; attachToRoot true adds the inflated root to root.
    return ViewDataBinding.<MyInfoEmailManagerContentBinding>inflateInternal(inflater, R.layout.my_info_email_manager_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without layout
    // params from a container.
    return ViewDataBinding.<MyInfoEmailManagerContentBinding>inflateInternal(inflater, R.layout.my_info_email_manager_content, null, false, component);
  }

  public static MyInfoEmailManagerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoEmailManagerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout; the lookup goes by the layout id
    // passed here.
    return (MyInfoEmailManagerContentBinding)bind(component, view, R.layout.my_info_email_manager_content);
  }
}
