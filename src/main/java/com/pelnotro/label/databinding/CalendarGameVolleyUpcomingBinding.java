/*
 * Declares the view handles and bindable Organization for the upcoming volleyball calendar card,
 * plus static factories that inflate or bind calendar_game_volley_upcoming. A subclass supplies
 * the views and included bindings through the constructor and implements setOrganization;
 * getOrganization returns the last stored value, or null. Unlike the ongoing card it has no Event
 * variable and no score fields, and it holds a single bottom-content include beside the
 * restricted-content one.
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

public abstract class CalendarGameVolleyUpcomingBinding extends ViewDataBinding {
  /**
   * Included sub-layout bindings, set once by the constructor.
   */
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

  /**
   * Typed as NotificationsBellContent rather than a standard widget.
   */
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
   * Written by the subclass's setOrganization and returned by getOrganization; null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments must
   * follow this parameter order.
   */
  protected CalendarGameVolleyUpcomingBinding(Object _bindingComponent, View _root,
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

  /**
   * Implementations are expected to store the value and schedule a rebind; null is accepted.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Supplies the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static CalendarGameVolleyUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @Deprecated
  @NonNull
  public static CalendarGameVolleyUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarGameVolleyUpcomingBinding>inflateInternal(inflater, R.layout.calendar_game_volley_upcoming, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static CalendarGameVolleyUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameVolleyUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarGameVolleyUpcomingBinding>inflateInternal(inflater, R.layout.calendar_game_volley_upcoming, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static CalendarGameVolleyUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameVolleyUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from calendar_game_volley_upcoming.
    return (CalendarGameVolleyUpcomingBinding)bind(component, view, R.layout.calendar_game_volley_upcoming);
  }
}
