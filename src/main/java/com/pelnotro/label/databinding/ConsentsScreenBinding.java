/*
 * Holds final references to every view of consents_screen that callers work with, set once by the
 * constructor so code can reach them without lookups. It also keeps the Organization variable,
 * whose setter the subclass implements. Every inflate overload converges on inflateInternal with
 * R.layout.consents_screen. The bind overloads wrap a view already inflated from that layout. All
 * views come from one inflation, so the fields belong to the same screen instance as getRoot.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the consents_screen layout: the app bar, the consent titles and policy texts and
 * the four consent check boxes.
 */
public abstract class ConsentsScreenBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so the reference never changes for the life of the
   * binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView consentsPolicyBfan;

  @NonNull
  public final AppCompatTextView consentsPolicyTeam;

  @NonNull
  public final AppCompatTextView consentsSubTitle;

  /**
   * Each consent has its own check box field, so its state is read from that view and never by
   * position in the layout.
   */
  @NonNull
  public final AppCheckBox consentsSwitchMarketingClub;

  @NonNull
  public final AppCheckBox consentsSwitchMarketingPartners;

  @NonNull
  public final AppCheckBox consentsSwitchPersonalization;

  @NonNull
  public final AppCheckBox consentsSwitchUsage;

  @NonNull
  public final AppCompatTextView consentsTitle;

  /**
   * Container for consent rows; views added to it become children of this screen's hierarchy.
   */
  @NonNull
  public final LinearLayoutCompat userConsentsContainer;

  /**
   * Last value passed to setOrganization; null until a caller sets one.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass the
   * views in exactly this sequence or they land in the wrong fields.
   */
  protected ConsentsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView consentsPolicyBfan,
      AppCompatTextView consentsPolicyTeam, AppCompatTextView consentsSubTitle,
      AppCheckBox consentsSwitchMarketingClub, AppCheckBox consentsSwitchMarketingPartners,
      AppCheckBox consentsSwitchPersonalization, AppCheckBox consentsSwitchUsage,
      AppCompatTextView consentsTitle, LinearLayoutCompat userConsentsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.consentsPolicyBfan = consentsPolicyBfan;
    this.consentsPolicyTeam = consentsPolicyTeam;
    this.consentsSubTitle = consentsSubTitle;
    this.consentsSwitchMarketingClub = consentsSwitchMarketingClub;
    this.consentsSwitchMarketingPartners = consentsSwitchMarketingPartners;
    this.consentsSwitchPersonalization = consentsSwitchPersonalization;
    this.consentsSwitchUsage = consentsSwitchUsage;
    this.consentsTitle = consentsTitle;
    this.userConsentsContainer = userConsentsContainer;
  }

  /**
   * The subclass decides whether storing the value also triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsScreenBinding>inflateInternal(inflater, R.layout.consents_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so its layout params come
    // from no parent.
    return ViewDataBinding.<ConsentsScreenBinding>inflateInternal(inflater, R.layout.consents_screen, null, false, component);
  }

  public static ConsentsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated consents_screen layout for the cast to hold.
    return (ConsentsScreenBinding)bind(component, view, R.layout.consents_screen);
  }
}
