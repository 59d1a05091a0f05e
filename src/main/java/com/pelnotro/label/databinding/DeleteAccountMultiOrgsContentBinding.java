/*
 * Declares the typed handle for a layout whose only exposed view is a LinearLayoutCompat item
 * container, with static factories that inflate that layout or attach to an existing view. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with the layout resource, and each
 * bind overload goes to the base bind with the same resource. When the caller gives no component,
 * the default component from DataBindingUtil is passed.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class DeleteAccountMultiOrgsContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * The local field count goes straight to ViewDataBinding; the container is stored once and never
   * reassigned.
   */
  protected DeleteAccountMultiOrgsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static DeleteAccountMultiOrgsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountMultiOrgsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountMultiOrgsContentBinding>inflateInternal(inflater, R.layout.delete_account_multi_orgs_content, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountMultiOrgsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountMultiOrgsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountMultiOrgsContentBinding>inflateInternal(inflater, R.layout.delete_account_multi_orgs_content, null, false, component);
  }

  public static DeleteAccountMultiOrgsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountMultiOrgsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding built for this layout resource.
    return (DeleteAccountMultiOrgsContentBinding)bind(component, view, R.layout.delete_account_multi_orgs_content);
  }
}
