/*
 * Exposes the views of the home_sponsor layout, an image inside a LinearLayoutCompat root, and
 * holds an Organization variable for it. Callers get an instance in one of two ways: by inflating
 * the layout through an inflate overload, or by attaching to an already inflated root with bind.
 * Both paths end in ViewDataBinding, which creates the concrete subclass registered for
 * R.layout.home_sponsor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the layout id is named only in the two deprecated
 * overloads.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_sponsor layout: the sponsor banner block.
 */
public abstract class HomeSponsorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Root of the layout; the subclass fills it from binding slot 0, so it is never null once
   * constructed.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  /**
   * Written only by the subclass's setOrganization and read back by getOrganization; null until a
   * value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected HomeSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, LinearLayoutCompat itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemParent = itemParent;
  }

  /**
   * The subclass decides what a new value does; setVariable routes variable id 4 here.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSponsorBinding>inflateInternal(inflater, R.layout.home_sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params until it is added
    // somewhere.
    return ViewDataBinding.<HomeSponsorBinding>inflateInternal(inflater, R.layout.home_sponsor, null, false, component);
  }

  public static HomeSponsorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated home_sponsor layout, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSponsorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSponsorBinding)bind(component, view, R.layout.home_sponsor);
  }
}
