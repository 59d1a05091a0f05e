/*
 * Declares the views and Organization variable of the club notifications layout, along with the
 * static ways to obtain them. It holds three AppSwitchBox toggles, two ShapeableImageView icons,
 * two LinearLayoutCompat rows and a divider, all final and set once by the constructor. The
 * inflate overloads build a new tree from notifications_club_content, bind wraps an existing one,
 * and subclasses supply setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.switchsilent.AppSwitchBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NotificationsClubContentBinding extends ViewDataBinding {
  @NonNull
  public final AppSwitchBox club;

  @NonNull
  public final AppSwitchBox clubClubOffersAndDiscount;

  @NonNull
  public final AppSwitchBox clubNews;

  @NonNull
  public final ShapeableImageView clubNewsIcon;

  @NonNull
  public final LinearLayoutCompat clubNewsParent;

  @NonNull
  public final ShapeableImageView clubOffersAndDiscountIcon;

  @NonNull
  public final LinearLayoutCompat clubOffersAndDiscountParent;

  @NonNull
  public final View divider1;

  @Bindable
  protected Organization mOrganization;

  /**
   * Argument order must match the order in which subclasses pass their mapped views;
   * _localFieldCount is how many observed fields the subclass tracks.
   */
  protected NotificationsClubContentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppSwitchBox club, AppSwitchBox clubClubOffersAndDiscount,
      AppSwitchBox clubNews, ShapeableImageView clubNewsIcon, LinearLayoutCompat clubNewsParent,
      ShapeableImageView clubOffersAndDiscountIcon,
      LinearLayoutCompat clubOffersAndDiscountParent, View divider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.club = club;
    this.clubClubOffersAndDiscount = clubClubOffersAndDiscount;
    this.clubNews = clubNews;
    this.clubNewsIcon = clubNewsIcon;
    this.clubNewsParent = clubNewsParent;
    this.clubOffersAndDiscountIcon = clubOffersAndDiscountIcon;
    this.clubOffersAndDiscountParent = clubOffersAndDiscountParent;
    this.divider1 = divider1;
  }

  /**
   * Implementations decide whether a new value triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; the binding is returned either way.
    return ViewDataBinding.<NotificationsClubContentBinding>inflateInternal(inflater, R.layout.notifications_club_content, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<NotificationsClubContentBinding>inflateInternal(inflater, R.layout.notifications_club_content, null, false, component);
  }

  public static NotificationsClubContentBinding bind(@NonNull View view) {
    // The view must be the root of a notifications_club_content layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsClubContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared lookup's result to this type.
    return (NotificationsClubContentBinding)bind(component, view, R.layout.notifications_club_content);
  }
}
