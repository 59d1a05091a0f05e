/*
 * Typed holder for the partner details screen, exposing the image pager, the nested info binding,
 * the tab layout, the tab pager and a bindable Organization. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all with
 * the same layout id, so the concrete subclass is chosen from that id. The subclass implements
 * setOrganization and is responsible for passing the value on to the nested info binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.pager.WrapContentViewPager;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the partner_details_screen layout: the app bar with the partner images, the included
 * partner info and toolbar, and the partner tabs and their pager.
 */
public abstract class PartnerDetailsScreenBinding extends ViewDataBinding {
  /**
   * Pager for the partner images at the top of the screen; it is a plain ViewPager, unlike the tab
   * pager.
   */
  @NonNull
  public final ViewPager itemImagesViewPager;

  /**
   * A nested binding rather than a view; its pending state and organization are driven by this
   * binding's subclass.
   */
  @NonNull
  public final PartnerDetailsInfoBinding partnerDetailsInfo;

  /**
   * Tab strip for the screen; the subclass applies the organization to it while binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Pager for the tab pages, typed as the app's WrapContentViewPager.
   */
  @NonNull
  public final WrapContentViewPager viewPager;

  /**
   * Stored by the subclass setter and returned unchanged by getOrganization; it is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  protected PartnerDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager itemImagesViewPager, PartnerDetailsInfoBinding partnerDetailsInfo,
      TabLayout tabLayout, WrapContentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImagesViewPager = itemImagesViewPager;
    this.partnerDetailsInfo = partnerDetailsInfo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the subclass; root gives the layout params and becomes the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<PartnerDetailsScreenBinding>inflateInternal(inflater, R.layout.partner_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout params.
    return ViewDataBinding.<PartnerDetailsScreenBinding>inflateInternal(inflater, R.layout.partner_details_screen, null, false, component);
  }

  public static PartnerDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of this layout, since the lookup is made with this
    // layout id.
    return (PartnerDetailsScreenBinding)bind(component, view, R.layout.partner_details_screen);
  }
}
