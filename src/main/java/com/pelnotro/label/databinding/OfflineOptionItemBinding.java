/*
 * Typed holder for the offline option item layout, exposing its AppCompatButton and a bindable
 * Organization. All inflate overloads delegate to ViewDataBinding.inflateInternal and both bind
 * overloads to ViewDataBinding.bind, using the same layout id to pick the concrete subclass. The
 * abstract setter leaves it to that subclass to decide how the organization is applied.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the offline_option_item layout: one option button of the offline screen.
 */
public abstract class OfflineOptionItemBinding extends ViewDataBinding {
  /**
   * The button view itself, not a wrapper; it is final and set once from the subclass constructor.
   */
  @NonNull
  public final AppCompatButton offlineItemButton;

  /**
   * Null until the subclass setter stores a value; getOrganization reads it back without causing
   * any rebind.
   */
  @Bindable
  protected Organization mOrganization;

  protected OfflineOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton offlineItemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineItemButton = offlineItemButton;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static OfflineOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass is created; root supplies the layout params and is the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<OfflineOptionItemBinding>inflateInternal(inflater, R.layout.offline_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no container params.
    return ViewDataBinding.<OfflineOptionItemBinding>inflateInternal(inflater, R.layout.offline_option_item, null, false, component);
  }

  public static OfflineOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root came from this layout, because the lookup is made with this
    // layout id.
    return (OfflineOptionItemBinding)bind(component, view, R.layout.offline_option_item);
  }
}
