/*
 * Gives typed access to the list and the extended floating button of the event_photos_screen
 * layout, and holds one bindable Organization variable. Instances come from inflate, which builds
 * the tree from the layout, or from bind, which attaches to a view already inflated from it. Every
 * overload ends in ViewDataBinding with this layout id. A subclass supplies the views through the
 * constructor and implements setOrganization, and getOrganization returns mOrganization as that
 * subclass leaves it.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_photos_screen layout: the toolbar, the photo list, the take-picture
 * button and the no-data and loading includes.
 */
public abstract class EventPhotosScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton takePicture;

  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already found and cast, with the list passed before the button.
   */
  protected EventPhotosScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ExtendedFloatingActionButton takePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.takePicture = takePicture;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root supplies the layout parameters and, with attachToRoot true, becomes the parent. Uses the
   * default component from DataBindingUtil.
   */
  @NonNull
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPhotosScreenBinding>inflateInternal(inflater, R.layout.event_photos_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the root to a container.
   */
  @NonNull
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventPhotosScreenBinding>inflateInternal(inflater, R.layout.event_photos_screen, null, false, component);
  }

  /**
   * The view must come from event_photos_screen. bind looks up or creates its binding.
   */
  public static EventPhotosScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPhotosScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventPhotosScreenBinding)bind(component, view, R.layout.event_photos_screen);
  }
}
