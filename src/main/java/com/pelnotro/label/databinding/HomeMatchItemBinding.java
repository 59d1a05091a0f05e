/*
 * Declares the typed handles of one match item layout and its organization property, with the
 * usual inflate and bind entry points. inflate variants call ViewDataBinding.inflateInternal with
 * R.layout.home_match_item, and bind variants cast the result of ViewDataBinding.bind; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * looks up the thirteen views and passes them to the protected constructor, and implements
 * setOrganization, which stores the value read by getOrganization.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_match_item layout: one upcoming match of the home matches block, with its
 * date, teams, championship, partner and actions.
 */
public abstract class HomeMatchItemBinding extends ViewDataBinding {
  /**
   * Binding of the included restricted-content layout, not a plain view.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  /**
   * Button shown next to itemActionTickets among the item's actions.
   */
  @NonNull
  public final MaterialButton itemActionInfo;

  @NonNull
  public final MaterialButton itemActionTickets;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialTextView itemHour;

  /**
   * Card that wraps the item.
   */
  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompatImageView itemPartner;

  /**
   * Logo and name of each team are separate fields, numbered 1 and 2.
   */
  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters arrive in this fixed order from the subclass; each is stored as is, with no lookup
   * or check here.
   */
  protected HomeMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemActionInfo,
      MaterialButton itemActionTickets, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDate, MaterialTextView itemDay, MaterialTextView itemHour,
      MaterialCardView itemParent, AppCompatImageView itemPartner, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActionInfo = itemActionInfo;
    this.itemActionTickets = itemActionTickets;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemHour = itemHour;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns null until an organization has been set.
    return mOrganization;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the root view is also added to
   * the parent.
   */
  @NonNull
  public static HomeMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMatchItemBinding>inflateInternal(inflater, R.layout.home_match_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static HomeMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMatchItemBinding>inflateInternal(inflater, R.layout.home_match_item, null, false, component);
  }

  /**
   * Binds an already inflated match item view instead of inflating one.
   */
  public static HomeMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the result is cast to
    // this type.
    return (HomeMatchItemBinding)bind(component, view, R.layout.home_match_item);
  }
}
