/*
 * Declares the views and the Organization variable of the upcoming game card layout, plus static
 * factories that inflate R.layout.calendar_game_upcoming or bind a view already inflated from it.
 * Its fields and constructor have the same members as CalendarGameTennisUpcomingBinding, but the
 * two types share no parent beyond ViewDataBinding. A subclass supplies setOrganization, and the
 * factories that take no component fall back to DataBindingUtil.getDefaultComponent().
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
import com.pelnotro.label.gui.view.notifications.NotificationsBellContent;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarGameUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final CalendarEventBottomContentBinding itemBottom;

  @NonNull
  public final MaterialTextView itemCancelOrPostponed;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final NotificationsBellContent itemNotifications;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  /**
   * Written by the subclass setter and read back through getOrganization; null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Each view reference is stored exactly as passed, so the caller must pass the mapped views in
   * this parameter order with these types.
   */
  protected CalendarGameUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarEventBottomContentBinding itemBottom, MaterialTextView itemCancelOrPostponed,
      MaterialTextView itemDate, MaterialTextView itemHour,
      NotificationsBellContent itemNotifications, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBottom = itemBottom;
    this.itemCancelOrPostponed = itemCancelOrPostponed;
    this.itemDate = itemDate;
    this.itemHour = itemHour;
    this.itemNotifications = itemNotifications;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarGameUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static CalendarGameUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarGameUpcomingBinding>inflateInternal(inflater, R.layout.calendar_game_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarGameUpcomingBinding>inflateInternal(inflater, R.layout.calendar_game_upcoming, null, false, component);
  }

  @NonNull
  public static CalendarGameUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the library maps this view's layout to a different binding type.
   */
  @Deprecated
  public static CalendarGameUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarGameUpcomingBinding)bind(component, view, R.layout.calendar_game_upcoming);
  }
}
