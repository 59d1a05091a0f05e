/*
 * Declares the mood picker layout's participant text, sponsor image and list, plus its
 * Organization variable, with static helpers that inflate event_overview_mood_picker or bind an
 * existing view of it. Helpers without a component argument use DataBindingUtil's default
 * component. A subclass implements setOrganization and supplies the views through the constructor.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EventOverviewMoodPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemMoodParticipants;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemMoodSponsor;
  /**
   * No adapter or layout manager is set on this list in this class; the caller must attach them
   * for items to show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // variables
  @Bindable
  protected com.telranor.sdk.model.Organization mOrganization;
  /**
   * Views must arrive as participants text, then sponsor image, then list. Each is stored once in
   * a final field.
   */
  protected EventOverviewMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemMoodParticipants
        , androidx.appcompat.widget.AppCompatImageView itemMoodSponsor
        , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoodParticipants = itemMoodParticipants;
    this.itemMoodSponsor = itemMoodSponsor;
    this.recyclerView = recyclerView;
  }
  public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
  /**
   * Returns the last stored organization, or null before any is set.
   */
  @Nullable
  public com.telranor.sdk.model.Organization getOrganization() {
    return mOrganization;
  }
  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodPickerBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_mood_picker, root, attachToRoot, component);
  }
  @NonNull
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodPickerBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_mood_picker, null, false, component);
  }
  /**
   * Wraps an already inflated picker view rather than inflating a new one.
   */
  public static EventOverviewMoodPickerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventOverviewMoodPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodPickerBinding>bind(component, view, com.pelnotro.label.R.layout.event_overview_mood_picker);
  }
}
