/*
 * Base binding for one timeline entry: it exposes the minute, title, message, content container,
 * image holder, image and divider views as public final fields. The subclass finds these views in
 * the inflated layout and passes them to the protected constructor in a fixed parameter order. The
 * static inflate and bind overloads all route to ViewDataBinding with the event_time_line_item
 * layout id. The default-component versions forward to the deprecated ones that take an explicit
 * component. The organization is kept as a bindable field through setOrganization and
 * getOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_time_line_item layout: one commentary of the timeline with its minute,
 * title, message, optional image and divider.
 */
public abstract class EventTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContent;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ConstraintLayout itemImageParent;

  @NonNull
  public final AppCompatImageView itemImageSource;

  @NonNull
  public final MaterialTextView itemMessage;

  @NonNull
  public final MaterialTextView itemMinutes;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Null until set; the subclass stores whatever setOrganization receives.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters follow the field order, not the order of the views in the layout, so the subclass
   * maps its slots to them.
   */
  protected EventTimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContent, View itemDivider, ConstraintLayout itemImageParent,
      AppCompatImageView itemImageSource, MaterialTextView itemMessage,
      MaterialTextView itemMinutes, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemDivider = itemDivider;
    this.itemImageParent = itemImageParent;
    this.itemImageSource = itemImageSource;
    this.itemMessage = itemMessage;
    this.itemMinutes = itemMinutes;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<EventTimeLineItemBinding>inflateInternal(inflater, R.layout.event_time_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<EventTimeLineItemBinding>inflateInternal(inflater, R.layout.event_time_line_item, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated; the view must come from
   * event_time_line_item.
   */
  public static EventTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTimeLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class, and the result is cast to this base
    // type.
    return (EventTimeLineItemBinding)bind(component, view, R.layout.event_time_line_item);
  }
}
