/*
 * Declares the typed handle for the bought e-shop reward screen. Besides plain views, it exposes
 * four child bindings as final fields, for the header, contact, description and help sections.
 * Callers can therefore reach those children's views and variables directly. The Organization
 * variable is set through the abstract setter, and the subclass also hands that value on to the
 * four children; getOrganization returns the stored value. The static inflate and bind overloads
 * create or attach to the reward_eshop_bought_screen tree, and those without a component fall back
 * to the default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_eshop_bought_screen layout: the app bar with the included reward header,
 * the dates and location, the included description, contact and help, and the activate slider.
 */
public abstract class RewardEshopBoughtScreenBinding extends ViewDataBinding {
  /**
   * The app bar that wraps the included header; the subclass takes it from slot 1 of the bindings
   * array.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Only exposed here; this binding sets nothing on the slider.
   */
  @NonNull
  public final SlideToActView itemActivate;

  /**
   * Each included section is typed by its own binding class and annotated non-null, so callers
   * reach its views through it.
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
   * Written by the subclass setter, which also marks it dirty so the value reaches all four
   * children on the next rebind.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 4 as _localFieldCount, one observed slot for each included child binding.
   */
  protected RewardEshopBoughtScreenBinding(Object _bindingComponent, View _root,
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
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id fixed.
    return ViewDataBinding.<RewardEshopBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_bought_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardEshopBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_bought_screen, null, false, component);
  }

  public static RewardEshopBoughtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from reward_eshop_bought_screen.
   */
  @Deprecated
  public static RewardEshopBoughtScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardEshopBoughtScreenBinding)bind(component, view, R.layout.reward_eshop_bought_screen);
  }
}
