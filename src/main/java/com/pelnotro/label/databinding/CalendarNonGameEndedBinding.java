/*
 * Declares the views of the calendar_non_game_ended layout, including a nested
 * general_restricted_content binding, and the bindable Organization value. Static methods inflate
 * that layout or attach to an existing view, while the subclass supplies setOrganization and the
 * binding pass.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarNonGameEndedBinding extends ViewDataBinding {
  /**
   * Receives the nested binding and the views already located by the subclass, and passes the
   * field count on unchanged.
   */
  protected CalendarNonGameEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialTextView itemDate,
      MaterialTextView itemDescription, MaterialTextView itemHour, AppCompatImageView itemImage,
      FrameLayout itemImageGradient, MaterialTextView itemStatus, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemImage = itemImage;
    this.itemImageGradient = itemImageGradient;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  /**
   * In CalendarNonGameEndedBindingImpl this stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Nested binding for the general_restricted_content include; the subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final FrameLayout itemImageGradient;

  @NonNull
  public final MaterialTextView itemStatus;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  @NonNull
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_non_game_ended into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CalendarNonGameEndedBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.calendar_non_game_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.<CalendarNonGameEndedBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.calendar_non_game_ended, null, false, component);
  }

  public static CalendarNonGameEndedBinding bind(@NonNull View view) {
    // Attaches to an existing view rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNonGameEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is calendar_non_game_ended.
    return (CalendarNonGameEndedBinding)bind(component, view, com.pelnotro.label.R.layout.calendar_non_game_ended);
  }
}
