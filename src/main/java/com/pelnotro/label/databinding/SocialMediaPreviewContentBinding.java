/*
 * Exposes the views of the social_media_preview_content layout and an Organization variable. There
 * are three preview slots, named one, two and three, and each has a frame, an image and a play
 * icon. Slot three also has two text views. The inflate factories create the tree and bind wraps
 * an existing one. Both go through ViewDataBinding with R.layout.social_media_preview_content,
 * which returns the subclass that looks up all eleven views and implements setOrganization.
 * Callers decide which slots to fill from the public fields.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the social_media_preview_content layout: up to three media previews of a social
 * post, with their play icons and the count of the remaining media.
 */
public abstract class SocialMediaPreviewContentBinding extends ViewDataBinding {
  /**
   * The frame that wraps each slot's image and play icon. A caller can hide a whole slot through
   * its frame.
   */
  @NonNull
  public final FrameLayout itemContainerImageOne;

  @NonNull
  public final FrameLayout itemContainerImageThree;

  @NonNull
  public final FrameLayout itemContainerImageTwo;

  /**
   * The image views of the three slots. Callers load the preview images into these.
   */
  @NonNull
  public final AppCompatImageView itemImageOne;

  /**
   * Play icons sit in the same frames as the images. Callers show them for slots that hold a
   * video.
   */
  @NonNull
  public final AppCompatImageView itemImageOnePlay;

  @NonNull
  public final AppCompatImageView itemImageThree;

  /**
   * Two text views exist only in slot three, next to its image and play icon.
   */
  @NonNull
  public final MaterialTextView itemImageThreeCount;

  @NonNull
  public final MaterialTextView itemImageThreeCountInfo;

  @NonNull
  public final AppCompatImageView itemImageThreePlay;

  @NonNull
  public final AppCompatImageView itemImageTwo;

  @NonNull
  public final AppCompatImageView itemImageTwoPlay;

  /**
   * Backing field for getOrganization. It is null until the subclass setter assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The frames arrive in the order one, three, two, and the images and icons are also sorted by
   * name rather than by slot. Callers of this constructor must pass arguments in exactly this
   * order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected SocialMediaPreviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemContainerImageOne, FrameLayout itemContainerImageThree,
      FrameLayout itemContainerImageTwo, AppCompatImageView itemImageOne,
      AppCompatImageView itemImageOnePlay, AppCompatImageView itemImageThree,
      MaterialTextView itemImageThreeCount, MaterialTextView itemImageThreeCountInfo,
      AppCompatImageView itemImageThreePlay, AppCompatImageView itemImageTwo,
      AppCompatImageView itemImageTwoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainerImageOne = itemContainerImageOne;
    this.itemContainerImageThree = itemContainerImageThree;
    this.itemContainerImageTwo = itemContainerImageTwo;
    this.itemImageOne = itemImageOne;
    this.itemImageOnePlay = itemImageOnePlay;
    this.itemImageThree = itemImageThree;
    this.itemImageThreeCount = itemImageThreeCount;
    this.itemImageThreeCountInfo = itemImageThreeCountInfo;
    this.itemImageThreePlay = itemImageThreePlay;
    this.itemImageTwo = itemImageTwo;
    this.itemImageTwoPlay = itemImageTwoPlay;
  }

  /**
   * The subclass decides whether setting the variable requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component. root supplies layout params, and the view is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to return. component is passed along
    // unchanged.
    return ViewDataBinding.<SocialMediaPreviewContentBinding>inflateInternal(inflater, R.layout.social_media_preview_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialMediaPreviewContentBinding>inflateInternal(inflater, R.layout.social_media_preview_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from social_media_preview_content.
   */
  public static SocialMediaPreviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaPreviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialMediaPreviewContentBinding)bind(component, view, R.layout.social_media_preview_content);
  }
}
