/*
 * Binds the social_data_fragment layout, whose only exposed member is the binding of an included
 * general recycler view layout, plus an Organization variable. The inflate factories build the
 * tree and bind wraps an existing one. Both go through ViewDataBinding with
 * R.layout.social_data_fragment, which returns the subclass that supplies the nested binding.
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
 * Binding for the social_data_fragment layout: the included post list with the loading and no-data
 * includes.
 */
public abstract class SocialDataFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Callers reach the recycler view and the other included
   * views through it.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  /**
   * Backing field for getOrganization. It stays null until the subclass sets it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The nested binding arrives already created by the subclass. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SocialDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRecyclerViewBinding generalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
  }

  /**
   * The subclass decides whether setting the variable triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component. The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding returns.
    return ViewDataBinding.<SocialDataFragmentBinding>inflateInternal(inflater, R.layout.social_data_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view stays unattached and gets no parent layout params.
   */
  @NonNull
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialDataFragmentBinding>inflateInternal(inflater, R.layout.social_data_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from social_data_fragment.
   */
  public static SocialDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialDataFragmentBinding)bind(component, view, R.layout.social_data_fragment);
  }
}
