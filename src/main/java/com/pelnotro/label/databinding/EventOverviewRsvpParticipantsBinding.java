/*
 * Declares the handles and factory methods for the event_overview_rsvp_participants layout: a
 * title, a subtitle, a RecyclerView, a no-data text and a see-all text. The static inflate and
 * bind methods give the layout id to the ViewDataBinding helpers, which construct the concrete
 * subclass that assigns the six final fields. The organization variable is kept in mOrganization
 * and changed only through the abstract setOrganization.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewRsvpParticipantsBinding extends ViewDataBinding {
  /**
   * Text view exposed for callers; this class neither fills it nor shows or hides it.
   */
  @NonNull
  public final MaterialTextView itemNoData;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSeeAll;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Participant list; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  /**
   * Views are assigned once in this order and never change; _localFieldCount sizes the base
   * class's observed-field table.
   */
  protected EventOverviewRsvpParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemNoData, LinearLayoutCompat itemParent,
      MaterialTextView itemSeeAll, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNoData = itemNoData;
    this.itemParent = itemParent;
    this.itemSeeAll = itemSeeAll;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters, as
   * LayoutInflater does.
   */
  @NonNull
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantsBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participants, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets layout parameters only when a caller attaches it.
   */
  @NonNull
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantsBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participants, null, false, component);
  }

  /**
   * view must be the root of an event_overview_rsvp_participants layout, whose id the base bind
   * checks before the cast.
   */
  public static EventOverviewRsvpParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRsvpParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventOverviewRsvpParticipantsBinding)bind(component, view, R.layout.event_overview_rsvp_participants);
  }
}
