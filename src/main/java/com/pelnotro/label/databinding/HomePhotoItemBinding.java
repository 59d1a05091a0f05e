/*
 * Declares the typed view holder for the home_photo_item layout. Its final fields hold the views
 * and the included binding that are found when the layout is inflated or bound, and mOrganization
 * holds the layout's one variable. Every static inflate and bind factory ends in the
 * ViewDataBinding helpers with R.layout.home_photo_item, which return the implementation
 * registered for that layout. That subclass fills the fields through the protected constructor and
 * implements setOrganization.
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

import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_photo_item layout: one photo of the home photos block, sized by its ratio,
 * with the see-all overlay.
 */
public abstract class HomePhotoItemBinding extends ViewDataBinding {
  /**
   * A binding of the included general_restricted_content layout, not a view; it receives the
   * organization from this binding when bindings run.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialCardView itemHolder;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final LinearLayoutCompat itemOverlay;

  @NonNull
  public final ConstraintLayout itemParent;

  /**
   * Last value passed to setOrganization; null until one is set, and read by the subclass when
   * bindings execute.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only the subclass calls this, after it has located each view; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected HomePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialCardView itemHolder,
      AppCompatImageView itemImage, LinearLayoutCompat itemOverlay, ConstraintLayout itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemHolder = itemHolder;
    this.itemImage = itemImage;
    this.itemOverlay = itemOverlay;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  /**
   * Returns the stored reference as is, without forcing pending bindings to run first.
   */
  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false the parent only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the object handed to binding adapters during binding; null is allowed.
   */
  @NonNull
  @Deprecated
  public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePhotoItemBinding>inflateInternal(inflater, R.layout.home_photo_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomePhotoItemBinding>inflateInternal(inflater, R.layout.home_photo_item, null, false, component);
  }

  /**
   * The view must have been inflated from home_photo_item, since the lookup is keyed by that
   * layout id.
   */
  public static HomePhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePhotoItemBinding)bind(component, view, R.layout.home_photo_item);
  }
}
