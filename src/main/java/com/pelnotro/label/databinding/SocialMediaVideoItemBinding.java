/*
 * Exposes the single preview image of the social_media_video_item layout together with an
 * Organization variable. The inflate factories create the view and bind wraps an existing one.
 * Both routes pass through ViewDataBinding with R.layout.social_media_video_item, which returns
 * the subclass that supplies the view and implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the social_media_video_item layout: the preview image of one video of a social post.
 */
public abstract class SocialMediaVideoItemBinding extends ViewDataBinding {
  /**
   * The only view exposed. Callers load the video's preview image into it.
   */
  @NonNull
  public final AppCompatImageView media;

  /**
   * Backing field for getOrganization. It stays null until the subclass setter assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives the image view already found in the inflated tree. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected SocialMediaVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView media) {
    super(_bindingComponent, _root, _localFieldCount);
    this.media = media;
  }

  /**
   * The subclass decides whether a new value triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component. The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create.
    return ViewDataBinding.<SocialMediaVideoItemBinding>inflateInternal(inflater, R.layout.social_media_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view unattached and without parent layout params.
   */
  @NonNull
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialMediaVideoItemBinding>inflateInternal(inflater, R.layout.social_media_video_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from social_media_video_item.
   */
  public static SocialMediaVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialMediaVideoItemBinding)bind(component, view, R.layout.social_media_video_item);
  }
}
