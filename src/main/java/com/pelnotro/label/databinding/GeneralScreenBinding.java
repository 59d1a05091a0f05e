/*
 * Declares the typed handle to the general_screen layout, exposing the FrameLayout that holds the
 * screen's content and the AppBarLayout action bar as final fields, plus a bindable organization.
 * The inflate overloads build the tree from R.layout.general_screen, into a parent or detached,
 * and the bind overloads wrap an existing tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_screen layout: the optional action bar and the container of the
 * screen's fragment.
 */
public abstract class GeneralScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout generalContent;

  @NonNull
  public final AppBarLayout generalScreenActionBar;

  /**
   * Null until setOrganization runs; the implementation also passes it on to the included toolbar
   * binding.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only subclasses construct this, passing the content container and the action bar already found
   * in the inflated tree.
   */
  protected GeneralScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout generalContent, AppBarLayout generalScreenActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContent = generalContent;
    this.generalScreenActionBar = generalScreenActionBar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind that recolours the
   * action bar.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.general_screen and returns its binding; with attachToRoot
    // true and a non-null root, the tree is added to root.
    return ViewDataBinding.<GeneralScreenBinding>inflateInternal(inflater, R.layout.general_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to the view hierarchy itself.
    return ViewDataBinding.<GeneralScreenBinding>inflateInternal(inflater, R.layout.general_screen, null, false, component);
  }

  public static GeneralScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a general_screen tree, because the lookup uses that
    // layout id.
    return (GeneralScreenBinding)bind(component, view, R.layout.general_screen);
  }
}
