/*
 * Gives typed access to the views of the reward_eshop_screen layout and to its single bindable
 * variable, an Organization. The static inflate and bind overloads all end in the ViewDataBinding
 * helpers with R.layout.reward_eshop_screen, and those helpers return the concrete subclass.
 * Callers then pass an Organization through setOrganization, which only that subclass implements.
 * The three included layouts are held as their own binding objects, so their inner views are
 * reached through those fields and not directly from here.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_eshop_screen layout: the app bar with the included reward header, the
 * dates, location and stock, the included description and help, and the buy button.
 */
public abstract class RewardEshopScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemBuy;

  /**
   * This is an included layout's binding, not a view, so the description's inner views are reached
   * through it.
   */
  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEndDate;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final RewardHelpContentBinding itemHelp;

  @NonNull
  public final MaterialTextView itemLeft;

  @NonNull
  public final AppCompatImageView itemLeftIcon;

  @NonNull
  public final MaterialTextView itemLocation;

  @NonNull
  public final MaterialTextView itemStartDate;

  /**
   * Backing value for the organization variable; it stays null until a setter assigns it, and
   * getOrganization returns it as is.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The int is the number of local fields the subclass observes; the views arrive already resolved
   * from the layout and are stored once, since every field is final.
   */
  protected RewardEshopScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton itemBuy,
      RewardDescriptionContentBinding itemDescription, MaterialTextView itemEndDate,
      RewardHeaderContentBinding itemHeader, RewardHelpContentBinding itemHelp,
      MaterialTextView itemLeft, AppCompatImageView itemLeftIcon, MaterialTextView itemLocation,
      MaterialTextView itemStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemBuy = itemBuy;
    this.itemDescription = itemDescription;
    this.itemEndDate = itemEndDate;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLeft = itemLeft;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLocation = itemLocation;
    this.itemStartDate = itemStartDate;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<RewardEshopScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stands alone and its own layout_ attributes are not
    // applied until the caller adds it to a container.
    return ViewDataBinding.<RewardEshopScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_screen, null, false, component);
  }

  public static RewardEshopScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardEshopScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from reward_eshop_screen instead of inflating again; the cast
    // expects that layout's binding.
    return (RewardEshopScreenBinding)bind(component, view, R.layout.reward_eshop_screen);
  }
}
