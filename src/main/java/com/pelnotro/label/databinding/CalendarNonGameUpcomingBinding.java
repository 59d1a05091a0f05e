/*
 * Declares the view handles and the organization value for the upcoming non-game calendar card,
 * plus factories for the calendar_non_game_upcoming layout. A subclass resolves the views and
 * implements setOrganization. Callers inflate or bind through the static methods, then set the
 * organization. Unlike the ongoing card, it holds no event and uses a
 * CalendarEventBottomContentBinding for its bottom section.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The only bindable value callers can set here is the organization, through the abstract
 * setOrganization.
 */
public abstract class CalendarNonGameUpcomingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Included child bindings for the restricted-content overlay and the bottom event section.
   */
  @NonNull
  public final com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final com.pelnotro.label.databinding.CalendarEventBottomContentBinding itemBottom;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemHour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemImage;

  @NonNull
  public final android.widget.FrameLayout itemImageGradient;

  /**
   * Text views for status, date, hour and title are exposed directly; nothing in this class writes
   * to them.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemStatus;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemTitle;

  /**
   * Set only through the subclass's setOrganization; getOrganization returns it as stored,
   * possibly null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Keeps the resolved views in public final fields. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected CalendarNonGameUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      CalendarEventBottomContentBinding itemBottom, MaterialTextView itemDate,
      MaterialTextView itemHour, AppCompatImageView itemImage, FrameLayout itemImageGradient,
      MaterialTextView itemStatus, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBottom = itemBottom;
    this.itemDate = itemDate;
    this.itemHour = itemHour;
    this.itemImage = itemImage;
    this.itemImageGradient = itemImageGradient;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Delegates with the default binding component; attachToRoot controls whether the view joins
   * root.
   */
  @NonNull
  public static CalendarNonGameUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.calendar_non_game_upcoming and returns its binding typed as
   * this class.
   */
  @Deprecated
  @NonNull
  public static CalendarNonGameUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarNonGameUpcomingBinding>inflateInternal(inflater, R.layout.calendar_non_game_upcoming, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params declared on the XML root are not resolved against a
   * parent.
   */
  @NonNull
  public static CalendarNonGameUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarNonGameUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarNonGameUpcomingBinding>inflateInternal(inflater, R.layout.calendar_non_game_upcoming, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated calendar_non_game_upcoming layout.
   */
  public static CalendarNonGameUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNonGameUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for that layout id to the upcoming type.
    return (CalendarNonGameUpcomingBinding)bind(component, view, R.layout.calendar_non_game_upcoming);
  }
}
