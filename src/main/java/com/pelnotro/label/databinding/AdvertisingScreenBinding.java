/*
 * Abstract base of the data binding for the advertising_screen layout. It holds the close icon and
 * image views as public final fields plus the organization variable, and leaves setOrganization to
 * the concrete subclass. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which builds that subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the advertising_screen layout: the intro advertising image and its close icon.
 */
public abstract class AdvertisingScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView imageSource;

  /**
   * Returned by getOrganization; a subclass's setOrganization fills it and marks the binding for
   * rebinding.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * closeIcon and imageSource are the layout's two views with ids, found once at bind time and
   * kept as final fields.
   */
  protected AdvertisingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView imageSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.imageSource = imageSource;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AdvertisingScreenBinding>inflateInternal(inflater, R.layout.advertising_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<AdvertisingScreenBinding>inflateInternal(inflater, R.layout.advertising_screen, null, false, component);
  }

  public static AdvertisingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from an already inflated view, then casts it to this
    // type.
    return (AdvertisingScreenBinding)bind(component, view, R.layout.advertising_screen);
  }
}
