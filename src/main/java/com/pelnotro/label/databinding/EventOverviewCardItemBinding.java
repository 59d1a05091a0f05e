/*
 * Exposes the views of the event_overview_card_item layout as final fields: an image inside its
 * parent, a title and a see-more button. It also holds one bindable Organization variable. The
 * static inflate and bind methods return a concrete subclass that fills the fields and implements
 * setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ConstraintLayout itemImageParent;

  @NonNull
  public final MaterialButton itemSeeMore;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  protected EventOverviewCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, ConstraintLayout itemImageParent, MaterialButton itemSeeMore,
      MaterialTextView itemTitle) {
    // The local field count is passed through, and it sizes the base class's observer array.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemImageParent = itemImageParent;
    this.itemSeeMore = itemSeeMore;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the Object overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewCardItemBinding>inflateInternal(inflater, R.layout.event_overview_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which the caller must add to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventOverviewCardItemBinding>inflateInternal(inflater, R.layout.event_overview_card_item, null, false, component);
  }

  public static EventOverviewCardItemBinding bind(@NonNull View view) {
    // Maps an already-inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventOverviewCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewCardItemBinding)bind(component, view, R.layout.event_overview_card_item);
  }
}
