/*
 * Holds typed references to the views of the home_header_small_non_game_item layout, which has a
 * title text where the game layout has logos and scores. It also holds bindable Organization and
 * Event values. Static factories inflate that layout or attach to an existing view from it. The
 * concrete subclass passes in the views and implements the setters, while the getters here read
 * back what those setters stored.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderSmallNonGameItemBinding extends ViewDataBinding {
  /**
   * Holds the child binding for the included general_restricted_content layout, not a view.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final LinearLayoutCompat itemInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Both bindable fields are written only by the subclass setters and may be null.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * The subclass passes views from its slot array in this parameter order; itemTitle comes last
   * here but sits in slot 3.
   */
  protected HomeHeaderSmallNonGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemBackground, MaterialTextView itemDate, MaterialTextView itemDay,
      LinearLayoutCompat itemInfo, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBackground = itemBackground;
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
  public static HomeHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root serves only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeHeaderSmallNonGameItemBinding>inflateInternal(inflater, R.layout.home_header_small_non_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderSmallNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are taken from a container.
    return ViewDataBinding.<HomeHeaderSmallNonGameItemBinding>inflateInternal(inflater, R.layout.home_header_small_non_game_item, null, false, component);
  }

  public static HomeHeaderSmallNonGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderSmallNonGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose layout is home_header_small_non_game_item; the result is cast to this
    // type.
    return (HomeHeaderSmallNonGameItemBinding)bind(component, view, R.layout.home_header_small_non_game_item);
  }
}
