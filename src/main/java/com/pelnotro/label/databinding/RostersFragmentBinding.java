/*
 * Declares the typed view handle for the rosters_fragment layout. It exposes the app bar, item
 * container, search button and tab layout as final fields and holds the Organization variable. Its
 * static inflate and bind factories all reach the ViewDataBinding helpers with
 * R.layout.rosters_fragment, so the returned object is the concrete subclass that the binding
 * component maps that layout to. Callers then push an Organization into it through
 * setOrganization.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class RostersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final FloatingActionButton itemSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Backing field for the layout's organization variable. Subclasses assign it in setOrganization
   * and getOrganization reads it back, so it stays null until a value is set.
   */
  @Bindable
  protected Organization mOrganization;

  protected RostersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat itemContainer,
      FloatingActionButton itemSearch, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemContainer = itemContainer;
    this.itemSearch = itemSearch;
    this.tabLayout = tabLayout;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RostersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RostersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RostersFragmentBinding>inflateInternal(inflater, R.layout.rosters_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RostersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RostersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached (null root, attachToRoot false), so the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<RostersFragmentBinding>inflateInternal(inflater, R.layout.rosters_fragment, null, false, component);
  }

  public static RostersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RostersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a view produced from
    // rosters_fragment.
    return (RostersFragmentBinding)bind(component, view, R.layout.rosters_fragment);
  }
}
