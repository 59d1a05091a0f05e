/*
 * Declares the view fields and the Organization variable of the upcoming tennis game layout, plus
 * static factories that inflate R.layout.calendar_game_tennis_upcoming or bind a view already
 * inflated from it. The constructor only stores the views a subclass passes in, and the subclass
 * supplies setOrganization, which writes mOrganization. The inflate and bind overloads that take
 * no component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one.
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

public abstract class CalendarGameTennisUpcomingBinding extends ViewDataBinding {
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
   * Kept here so getOrganization can read it. The subclass setter writes the field and notifies
   * property id 4.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is how many fields the binding observes for changes;
   * CalendarGameTennisUpcomingBindingImpl passes 2, one for each included binding. Each view
   * reference is stored exactly as passed.
   */
  protected CalendarGameTennisUpcomingBinding(Object _bindingComponent, View _root,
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

  /**
   * Returns the last value given to setOrganization, or null if none was set.
   */
  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CalendarGameTennisUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
   * returns the binding the library creates for that layout.
   */
  @NonNull
  @Deprecated
  public static CalendarGameTennisUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarGameTennisUpcomingBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameTennisUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is inflated without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static CalendarGameTennisUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarGameTennisUpcomingBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_upcoming, null, false, component);
  }

  @NonNull
  public static CalendarGameTennisUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout; it fails if the library maps the
   * view's layout to a different binding type.
   */
  @Deprecated
  public static CalendarGameTennisUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CalendarGameTennisUpcomingBinding)bind(component, view, R.layout.calendar_game_tennis_upcoming);
  }
}
