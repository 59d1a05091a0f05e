/*
 * Types the reward_voucher_screen layout as a binding object. It exposes the app bar, a buy
 * button, start/end date, location and left text views, an icon, and three nested bindings for the
 * included header, description and help layouts, plus an Organization variable. The static inflate
 * and bind helpers pass this layout's id to ViewDataBinding. The concrete subclass creates the
 * nested bindings through include mapping and passes the organization down to them when bindings
 * run.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardVoucherScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The button whose styling the subclass derives from the organization on each rebind.
   */
  @NonNull
  public final MaterialButton itemBuy;

  /**
   * A nested binding for an included layout rather than a plain view. The subclass hands it the
   * screen's organization and runs its pending bindings during the screen's own pass.
   */
  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEndDate;

  /**
   * Nested binding of the included header layout, placed inside the app bar by the subclass's
   * include table.
   */
  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  /**
   * Nested binding of the included help layout, placed next to the description inside the inner
   * linear layout.
   */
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
   * Last organization set on this screen; its value is pushed to the button and to all three
   * nested bindings.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Each view argument comes from a different slot of the subclass's mapped array.
   * _localFieldCount is the number of observed local fields, which is three in the subclass (the
   * nested bindings).
   */
  protected RewardVoucherScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton itemBuy, RewardDescriptionContentBinding itemDescription,
      MaterialTextView itemEndDate, RewardHeaderContentBinding itemHeader,
      RewardHelpContentBinding itemHelp, MaterialTextView itemLeft, AppCompatImageView itemLeftIcon,
      MaterialTextView itemLocation, MaterialTextView itemStartDate) {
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

  public abstract void setOrganization(Organization organization);

  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the screen's layout id lets the library build the binding class registered for
    // reward_voucher_screen.
    return ViewDataBinding.<RewardVoucherScreenBinding>inflateInternal(inflater, R.layout.reward_voucher_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null as parent and attachToRoot false.
    return ViewDataBinding.<RewardVoucherScreenBinding>inflateInternal(inflater, R.layout.reward_voucher_screen, null, false, component);
  }

  public static RewardVoucherScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from reward_voucher_screen.
    return (RewardVoucherScreenBinding)bind(component, view, R.layout.reward_voucher_screen);
  }
}
