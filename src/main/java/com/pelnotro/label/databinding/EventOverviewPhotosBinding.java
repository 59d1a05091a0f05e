/*
 * Exposes the photo RecyclerView and the gallery MaterialButton of event_overview_photos, and
 * creates or attaches bindings for that layout. The inflate overloads end in inflateInternal with
 * R.layout.event_overview_photos. bind wraps an existing root view inflated from it. The subclass
 * supplies the mapped views and implements setOrganization.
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

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_overview_photos layout: the latest photos of an event and the link to
 * its gallery.
 */
public abstract class EventOverviewPhotosBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemGallery;

  /**
   * The binding sets neither an adapter nor a layout manager, so callers must supply both before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last value passed to setOrganization; null until a caller sets one.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The gallery button comes before the recycler view, so subclasses must pass them in this order
   * whatever their position in the layout.
   */
  protected EventOverviewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemGallery, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGallery = itemGallery;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass decides whether storing the value requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPhotosBinding>inflateInternal(inflater, R.layout.event_overview_photos, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to add to a
    // container.
    return ViewDataBinding.<EventOverviewPhotosBinding>inflateInternal(inflater, R.layout.event_overview_photos, null, false, component);
  }

  public static EventOverviewPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated event_overview_photos layout for the cast to hold.
    return (EventOverviewPhotosBinding)bind(component, view, R.layout.event_overview_photos);
  }
}
