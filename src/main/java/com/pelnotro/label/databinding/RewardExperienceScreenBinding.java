/*
 * Gives typed access to the reward_experience_screen layout: the app bar, the date, location and
 * stock views, the buy button, and three included bindings for header, description and help. It
 * also holds one bindable Organization. Every static inflate and bind overload hands
 * R.layout.reward_experience_screen to the ViewDataBinding helpers, which return the concrete
 * subclass, and that subclass implements setOrganization. The included layouts are exposed as
 * binding objects, so their inner views are reached through those fields.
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
 * Binding for the reward_experience_screen layout: the app bar with the included reward header,
 * the date, location and stock, the included description and help, and the buy button.
 */
public abstract class RewardExperienceScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final MaterialTextView itemDate;

  /**
   * An included layout's binding rather than a view; the description's own views live inside it.
   */
  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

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

  /**
   * Backing value for the organization variable; it is null until set, and getOrganization returns
   * it directly.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The int is how many local fields the subclass observes; the views and included bindings arrive
   * already resolved and are stored once, because all fields are final.
   */
  protected RewardExperienceScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton itemBuy,
      MaterialTextView itemDate, RewardDescriptionContentBinding itemDescription,
      RewardHeaderContentBinding itemHeader, RewardHelpContentBinding itemHelp,
      MaterialTextView itemLeft, AppCompatImageView itemLeftIcon, MaterialTextView itemLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemBuy = itemBuy;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLeft = itemLeft;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLocation = itemLocation;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the default DataBindingComponent, so adapters registered app-wide are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<RewardExperienceScreenBinding>inflateInternal(inflater, R.layout.reward_experience_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root stands alone and its layout_ attributes are not
    // applied until it is added somewhere.
    return ViewDataBinding.<RewardExperienceScreenBinding>inflateInternal(inflater, R.layout.reward_experience_screen, null, false, component);
  }

  public static RewardExperienceScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperienceScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from reward_experience_screen instead of inflating a new one;
    // the cast expects that layout's binding.
    return (RewardExperienceScreenBinding)bind(component, view, R.layout.reward_experience_screen);
  }
}
