/*
 * Declares typed handles for the bought-voucher screen layout, reward_voucher_bought_screen. These
 * cover the app bar, a SlideToActView activation control, start date, end date and location texts,
 * and four included content layouts exposed as their own bindings: header, contact, description
 * and help. A bindable organization variable is set by the subclass, which also passes it on to
 * the included bindings. The inflate and bind overloads follow the same pattern as the other
 * screen bindings and forward the default component when none is given.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class RewardVoucherBoughtScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SlideToActView itemActivate;

  /**
   * These four fields are bindings of included layouts, not views, so callers reach their inner
   * views through them.
   */
  @NonNull
  public final RewardContactContentBinding itemContact;

  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEndDate;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final RewardHelpContentBinding itemHelp;

  @NonNull
  public final MaterialTextView itemLocation;

  @NonNull
  public final MaterialTextView itemStartDate;

  /**
   * Read by getOrganization. It remains null until a subclass's setOrganization assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes in every view and included binding already resolved from the inflated
   * tree.
   */
  protected RewardVoucherBoughtScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, SlideToActView itemActivate,
      RewardContactContentBinding itemContact, RewardDescriptionContentBinding itemDescription,
      MaterialTextView itemEndDate, RewardHeaderContentBinding itemHeader,
      RewardHelpContentBinding itemHelp, MaterialTextView itemLocation,
      MaterialTextView itemStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemActivate = itemActivate;
    this.itemContact = itemContact;
    this.itemDescription = itemDescription;
    this.itemEndDate = itemEndDate;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLocation = itemLocation;
    this.itemStartDate = itemStartDate;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<RewardVoucherBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_voucher_bought_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<RewardVoucherBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_voucher_bought_screen, null, false, component);
  }

  public static RewardVoucherBoughtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherBoughtScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from reward_voucher_bought_screen.
    return (RewardVoucherBoughtScreenBinding)bind(component, view, R.layout.reward_voucher_bought_screen);
  }
}
