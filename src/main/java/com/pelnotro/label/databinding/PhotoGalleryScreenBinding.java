/*
 * Gives typed access to the photo gallery screen layout. Its download, like and share controls,
 * the likes and user text views, the list and the included toolbar are exposed as final fields,
 * alongside a bindable Organization for the layout's expressions. The inflate overloads build a
 * new view tree from R.layout.photo_gallery_screen, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * The subclass's setOrganization decides whether an organization change reaches the views.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PhotoGalleryScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompoundIconTextView itemDownload;

  @NonNull
  public final AppCompoundIconTextView itemLike;

  @NonNull
  public final MaterialTextView itemLikes;

  @NonNull
  public final AppCompoundIconTextView itemShare;

  @NonNull
  public final MaterialTextView itemUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields the base class keeps slots for.
   */
  protected PhotoGalleryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompoundIconTextView itemDownload, AppCompoundIconTextView itemLike,
      MaterialTextView itemLikes, AppCompoundIconTextView itemShare, MaterialTextView itemUser,
      RecyclerView recyclerView, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDownload = itemDownload;
    this.itemLike = itemLike;
    this.itemLikes = itemLikes;
    this.itemShare = itemShare;
    this.itemUser = itemUser;
    this.recyclerView = recyclerView;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoGalleryScreenBinding>inflateInternal(inflater, R.layout.photo_gallery_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<PhotoGalleryScreenBinding>inflateInternal(inflater, R.layout.photo_gallery_screen, null, false, component);
  }

  @NonNull
  public static PhotoGalleryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the gallery layout; the base bind result is cast to this type.
    return (PhotoGalleryScreenBinding)bind(component, view, R.layout.photo_gallery_screen);
  }
}
