/*
 * Typed holder for the privacy content layout, exposing its LinearLayoutCompat root and a bindable
 * Organization. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, both keyed on the same layout id, so the concrete
 * subclass is chosen from that id. How a new organization reaches the views is left to the
 * subclass through the abstract setter.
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
 * Binding for the my_info_privacy_content layout: the privacy row of the my-info screen, found through
 * its root.
 */
public abstract class MyInfoPrivacyContentBinding extends ViewDataBinding {
  /**
   * Final reference to the root container, supplied by the subclass from its mapped view array.
   */
  @NonNull
  public final LinearLayoutCompat myInfoPrivacyContent;

  /**
   * Only the subclass setter writes this field; getOrganization returns it unchanged, and it is
   * null before the first set.
   */
  @Bindable
  protected Organization mOrganization;

  protected MyInfoPrivacyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat myInfoPrivacyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myInfoPrivacyContent = myInfoPrivacyContent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent for layout params, and the new root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<MyInfoPrivacyContentBinding>inflateInternal(inflater, R.layout.my_info_privacy_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<MyInfoPrivacyContentBinding>inflateInternal(inflater, R.layout.my_info_privacy_content, null, false, component);
  }

  public static MyInfoPrivacyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoPrivacyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from this layout, since the lookup uses this
    // layout id.
    return (MyInfoPrivacyContentBinding)bind(component, view, R.layout.my_info_privacy_content);
  }
}
