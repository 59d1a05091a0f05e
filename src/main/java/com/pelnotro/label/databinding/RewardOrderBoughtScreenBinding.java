/*
 * Defines the typed handle for the bought reward order screen. It exposes an app bar, email and
 * address text views, a slide-to-act control, and three included sub-bindings for the header,
 * contact and description sections, all as final fields. The Organization variable is held here,
 * and the subclass decides how it reaches the included sections. Instances come from the static
 * inflate methods, which build R.layout.reward_order_bought_screen, or from bind on a view already
 * inflated from that layout.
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

public abstract class RewardOrderBoughtScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView itemAddress;

  /**
   * Included layouts are exposed as whole binding objects, so callers reach their inner views and
   * variables through these fields.
   */
  @NonNull
  public final RewardContactContentBinding itemContact;

  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  /**
   * Swipe control from the slidetoact library. This class only stores the reference and attaches
   * no listener to it.
   */
  @NonNull
  public final SlideToActView itemMarkAsReceived;

  /**
   * Holds the value the subclass's setOrganization stored, and stays null until one is set.
   * getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardOrderBoughtScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialTextView itemAddress,
      RewardContactContentBinding itemContact, RewardDescriptionContentBinding itemDescription,
      MaterialTextView itemEmail, RewardHeaderContentBinding itemHeader,
      SlideToActView itemMarkAsReceived) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // concrete class passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemAddress = itemAddress;
    this.itemContact = itemContact;
    this.itemDescription = itemDescription;
    this.itemEmail = itemEmail;
    this.itemHeader = itemHeader;
    this.itemMarkAsReceived = itemMarkAsReceived;
  }

  /**
   * The concrete binding stores the value and forwards it to the three included sections on the
   * next pass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardOrderBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_order_bought_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view into a container.
    return ViewDataBinding.<RewardOrderBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_order_bought_screen, null, false, component);
  }

  public static RewardOrderBoughtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOrderBoughtScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, so the view must have been inflated from
    // R.layout.reward_order_bought_screen.
    return (RewardOrderBoughtScreenBinding)bind(component, view, R.layout.reward_order_bought_screen);
  }
}
