/*
 * Declares the typed view handles and the organization variable for the photo_gallery_item layout,
 * and offers static entry points that inflate that layout or attach to a view already built from
 * it. Every inflate overload ends in inflateInternal with R.layout.photo_gallery_item, and bind
 * asks the library for the binding tied to that same layout id. The organization is kept in a
 * protected field but written only through the abstract setter, which the implementation overrides
 * to mark it dirty and schedule a rebind.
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

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the photo_gallery_item layout: one photo of the gallery, sized by its ratio, with the
 * restricted-content include.
 */
public abstract class PhotoGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final ConstraintLayout imageParent;

  @NonNull
  public final AppCompatImageView imageSource;

  /**
   * Read by getOrganization; only setOrganization in the subclass writes it.
   */
  @Bindable
  protected Organization mOrganization;

  protected PhotoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, ConstraintLayout imageParent,
      AppCompatImageView imageSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.imageParent = imageParent;
    this.imageSource = imageSource;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoGalleryItemBinding>inflateInternal(inflater, R.layout.photo_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back unattached and its layout
    // attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhotoGalleryItemBinding>inflateInternal(inflater, R.layout.photo_gallery_item, null, false, component);
  }

  public static PhotoGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // photo_gallery_item.
    return (PhotoGalleryItemBinding)bind(component, view, R.layout.photo_gallery_item);
  }
}
