/*
 * Gives typed access to the user_ranking_screen layout's app bar, tab strip and ViewPager2 pager,
 * plus a bindable Organization. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout's resource id. When the caller gives no
 * binding component, the default one is used. A subclass implements setOrganization and pushes the
 * value into the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class UserRankingScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getOrganization. In the shown code only setOrganization writes it, and null is
   * accepted.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * fields the binding watches, and it goes straight to ViewDataBinding.
   */
  protected UserRankingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserRankingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set globally, and null is a valid
    // value here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the inflated view is not added to it.
    return ViewDataBinding.<UserRankingScreenBinding>inflateInternal(inflater, R.layout.user_ranking_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<UserRankingScreenBinding>inflateInternal(inflater, R.layout.user_ranking_screen, null, false, component);
  }

  @NonNull
  public static UserRankingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_ranking_screen layout. The binding returned for that
    // layout id is cast to this type.
    return (UserRankingScreenBinding)bind(component, view, R.layout.user_ranking_screen);
  }
}
