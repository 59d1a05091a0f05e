/*
 * Declares the typed handles of the home screen layout and its organization property, with the
 * usual ways to get an instance. inflate and bind all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.home_fragment, using the default binding component unless one is given. The
 * concrete subclass passes the found views to the protected constructor and implements
 * setOrganization, which fills the field that getOrganization reads.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_fragment layout: the branded background, the collapsing app bar with the
 * header and toolbar, the small header, the list of home blocks and the loading view.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * App bar that contains the collapsing bar.
   */
  @NonNull
  public final AppBarLayout itemBar;

  /**
   * List that shows the home blocks.
   */
  @NonNull
  public final RecyclerView itemBlocks;

  @NonNull
  public final CollapsingToolbarLayout itemCollapsingBar;

  @NonNull
  public final FrameLayout itemHeader;

  @NonNull
  public final FrameLayout itemHeaderSmall;

  @NonNull
  public final LinearLayoutCompat itemLoad;

  /**
   * Binding of the included branded toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarAppBrandedBinding itemToolbar;

  /**
   * Set only by the subclass's setOrganization and readable through getOrganization; null until
   * set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only stores the views the subclass has already looked up; no lookup happens here.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout itemBar, RecyclerView itemBlocks, CollapsingToolbarLayout itemCollapsingBar,
      FrameLayout itemHeader, FrameLayout itemHeaderSmall, LinearLayoutCompat itemLoad,
      ToolbarAppBrandedBinding itemToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBar = itemBar;
    this.itemBlocks = itemBlocks;
    this.itemCollapsingBar = itemCollapsingBar;
    this.itemHeader = itemHeader;
    this.itemHeaderSmall = itemHeaderSmall;
    this.itemLoad = itemLoad;
    this.itemToolbar = itemToolbar;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Inflates with the default component; the parent supplies layout parameters and, if
   * attachToRoot is true, receives the root view.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Binds an already inflated home_fragment view using the default component.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects how the view is matched; the result is cast to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
