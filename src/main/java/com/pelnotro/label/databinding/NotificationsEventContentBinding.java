/*
 * Declares the views and Organization variable of the event notifications layout, along with the
 * static ways to obtain them. It holds a standalone AppSwitchBox named match, five rows (ends,
 * info, mvp, score, starts) each with a LinearLayoutCompat parent, a ShapeableImageView icon and
 * an AppSwitchBox, and four divider views. All are final and assigned once in the constructor. The
 * inflate overloads build a new tree from notifications_event_content, bind wraps an existing one,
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

public abstract class NotificationsEventContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppSwitchBox match;

  @NonNull
  public final AppSwitchBox matchEnds;

  @NonNull
  public final ShapeableImageView matchEndsIcon;

  @NonNull
  public final LinearLayoutCompat matchEndsParent;

  @NonNull
  public final AppSwitchBox matchInfo;

  @NonNull
  public final ShapeableImageView matchInfoIcon;

  @NonNull
  public final LinearLayoutCompat matchInfoParent;

  @NonNull
  public final AppSwitchBox matchMvp;

  @NonNull
  public final ShapeableImageView matchMvpIcon;

  @NonNull
  public final LinearLayoutCompat matchMvpParent;

  @NonNull
  public final AppSwitchBox matchScore;

  @NonNull
  public final ShapeableImageView matchScoreIcon;

  @NonNull
  public final LinearLayoutCompat matchScoreParent;

  @NonNull
  public final AppSwitchBox matchStarts;

  @NonNull
  public final ShapeableImageView matchStartsIcon;

  @NonNull
  public final LinearLayoutCompat matchStartsParent;

  @Bindable
  protected Organization mOrganization;

  /**
   * Twenty views are passed positionally, in alphabetical order of field name; a subclass must
   * pass its mapped views in exactly this order, or a view of the same type would silently land in
   * the wrong field.
   */
  protected NotificationsEventContentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      AppSwitchBox match, AppSwitchBox matchEnds, ShapeableImageView matchEndsIcon,
      LinearLayoutCompat matchEndsParent, AppSwitchBox matchInfo, ShapeableImageView matchInfoIcon,
      LinearLayoutCompat matchInfoParent, AppSwitchBox matchMvp, ShapeableImageView matchMvpIcon,
      LinearLayoutCompat matchMvpParent, AppSwitchBox matchScore,
      ShapeableImageView matchScoreIcon, LinearLayoutCompat matchScoreParent,
      AppSwitchBox matchStarts, ShapeableImageView matchStartsIcon,
      LinearLayoutCompat matchStartsParent) {
    // Hands the local field count to the base class, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.match = match;
    this.matchEnds = matchEnds;
    this.matchEndsIcon = matchEndsIcon;
    this.matchEndsParent = matchEndsParent;
    this.matchInfo = matchInfo;
    this.matchInfoIcon = matchInfoIcon;
    this.matchInfoParent = matchInfoParent;
    this.matchMvp = matchMvp;
    this.matchMvpIcon = matchMvpIcon;
    this.matchMvpParent = matchMvpParent;
    this.matchScore = matchScore;
    this.matchScoreIcon = matchScoreIcon;
    this.matchScoreParent = matchScoreParent;
    this.matchStarts = matchStarts;
    this.matchStartsIcon = matchStartsIcon;
    this.matchStartsParent = matchStartsParent;
  }

  /**
   * Implementations decide whether a new value schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params; with attachToRoot true the new view is also added to it.
    return ViewDataBinding.<NotificationsEventContentBinding>inflateInternal(inflater, R.layout.notifications_event_content, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root view itself.
    return ViewDataBinding.<NotificationsEventContentBinding>inflateInternal(inflater, R.layout.notifications_event_content, null, false, component);
  }

  public static NotificationsEventContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from notifications_event_content, which must be the layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsEventContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared lookup's result to this type.
    return (NotificationsEventContentBinding)bind(component, view, R.layout.notifications_event_content);
  }
}
