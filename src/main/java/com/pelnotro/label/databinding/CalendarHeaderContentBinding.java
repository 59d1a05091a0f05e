/*
 * Declares the views of the calendar_header_content layout and the bindable Organization value,
 * and gives static methods that inflate that layout or attach to an existing view. The concrete
 * subclass supplies setOrganization and the binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarHeaderContentBinding extends ViewDataBinding {
  /**
   * The subclass passes in the views it has already located, and the local field count goes
   * straight to the base class.
   */
  protected CalendarHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView headerRecyclerView, MaterialTextView itemSeason,
      AppCompatImageView itemSeasonCalendar, AppCompatImageView itemSeasons, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRecyclerView = headerRecyclerView;
    this.itemSeason = itemSeason;
    this.itemSeasonCalendar = itemSeasonCalendar;
    this.itemSeasons = itemSeasons;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass in CalendarHeaderContentBindingImpl stores the value in mOrganization, marks it
   * dirty and schedules a rebind.
   */
  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final MaterialTextView itemSeason;

  @NonNull
  public final AppCompatImageView itemSeasonCalendar;

  @NonNull
  public final AppCompatImageView itemSeasons;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected Organization mOrganization;

  @NonNull
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_header_content into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CalendarHeaderContentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.calendar_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CalendarHeaderContentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.calendar_header_content, null, false, component);
  }

  public static CalendarHeaderContentBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_header_content.
    return (CalendarHeaderContentBinding)bind(component, view, com.pelnotro.label.R.layout.calendar_header_content);
  }
}
