/*
 * Base binding for the timeline fragment: it exposes the recycler view and holds the organization
 * the layout binds. All static inflate and bind overloads route to ViewDataBinding with the
 * event_timeline_fragment layout id, so the runtime supplies the concrete subclass.
 * setOrganization is left to that subclass.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_timeline_fragment layout: the timeline list and the no-data and loading
 * includes.
 */
public abstract class EventTimelineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setOrganization is called on the subclass.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes how many observable local field slots it tracks.
   */
  protected EventTimelineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the new view is added to it.
    return ViewDataBinding.<EventTimelineFragmentBinding>inflateInternal(inflater, R.layout.event_timeline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<EventTimelineFragmentBinding>inflateInternal(inflater, R.layout.event_timeline_fragment, null, false, component);
  }

  public static EventTimelineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTimelineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must have been inflated from event_timeline_fragment.
    return (EventTimelineFragmentBinding)bind(component, view, R.layout.event_timeline_fragment);
  }
}
