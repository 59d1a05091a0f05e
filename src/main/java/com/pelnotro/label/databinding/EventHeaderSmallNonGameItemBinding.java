/*
 * Exposes the views of the event_header_small_non_game_item layout as final fields: a title, a day
 * and date block, and an included restricted-content layout. It also holds an Organization and an
 * Event as bindable variables. The static inflate and bind entry points create or map the view
 * tree. They return a concrete subclass that fills the fields and implements the two setters.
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

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventHeaderSmallNonGameItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final LinearLayoutCompat itemInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  protected EventHeaderSmallNonGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      MaterialTextView itemDate, MaterialTextView itemDay, LinearLayoutCompat itemInfo,
      MaterialTextView itemTitle) {
    // The third argument sets how many local observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemInfo = itemInfo;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout resource fixed, so the result is always mapped
    // from event_header_small_non_game_item.
    return ViewDataBinding.<EventHeaderSmallNonGameItemBinding>inflateInternal(inflater, R.layout.event_header_small_non_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot returns the view unattached, and its root
    // layout_ attributes are not applied here.
    return ViewDataBinding.<EventHeaderSmallNonGameItemBinding>inflateInternal(inflater, R.layout.event_header_small_non_game_item, null, false, component);
  }

  public static EventHeaderSmallNonGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventHeaderSmallNonGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id, so the view tree is mapped as
    // event_header_small_non_game_item.
    return (EventHeaderSmallNonGameItemBinding)bind(component, view, R.layout.event_header_small_non_game_item);
  }
}
