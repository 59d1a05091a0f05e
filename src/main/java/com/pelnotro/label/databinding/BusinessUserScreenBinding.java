/*
 * Declares the typed references for business_user_screen: the app bar, header image, description
 * and goals containers, a toolbar, and two nested bindings for the collapsed and expanded include
 * layouts, plus the organization variable. Static factories inflate the layout or attach to an
 * existing view through the androidx data binding library, which builds the concrete subclass.
 * That subclass pushes the organization from here into both nested bindings, so callers set it
 * only on this screen binding.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessUserScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView businessHeader;

  /**
   * This is a nested binding rather than a view; its variables and pending bindings are driven
   * from this screen's binding.
   */
  @NonNull
  public final BusinessUserCollapsedBinding businessUserCollapsed;

  @NonNull
  public final MaterialTextView businessUserDescription;

  @NonNull
  public final BusinessUserExpandedBinding businessUserExpanded;

  @NonNull
  public final LinearLayoutCompat goalsContainer;

  @NonNull
  public final LinearLayoutCompat goalsParent;

  @NonNull
  public final LinearLayoutCompat parentDescription;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Written only by setOrganization and null until the first call.
   */
  @Bindable
  protected Organization mOrganization;

  protected BusinessUserScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView businessHeader,
      BusinessUserCollapsedBinding businessUserCollapsed,
      MaterialTextView businessUserDescription, BusinessUserExpandedBinding businessUserExpanded,
      LinearLayoutCompat goalsContainer, LinearLayoutCompat goalsParent,
      LinearLayoutCompat parentDescription, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessHeader = businessHeader;
    this.businessUserCollapsed = businessUserCollapsed;
    this.businessUserDescription = businessUserDescription;
    this.businessUserExpanded = businessUserExpanded;
    this.goalsContainer = goalsContainer;
    this.goalsParent = goalsParent;
    this.parentDescription = parentDescription;
    this.toolbar = toolbar;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Passing a parent with attachToRoot false lets the root take the parent's layout parameters
   * without being added to it.
   */
  @NonNull
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the component, which may be null.
   */
  @NonNull
  @Deprecated
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessUserScreenBinding>inflateInternal(inflater, R.layout.business_user_screen, root, attachToRoot, component);
  }

  /**
   * Because no parent is given, the root receives no container layout parameters.
   */
  @NonNull
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessUserScreenBinding>inflateInternal(inflater, R.layout.business_user_screen, null, false, component);
  }

  /**
   * Only works on a view inflated from business_user_screen, and uses DataBindingUtil's default
   * component.
   */
  public static BusinessUserScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessUserScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessUserScreenBinding)bind(component, view, R.layout.business_user_screen);
  }
}
