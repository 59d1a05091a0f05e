/*
 * Holds the views of the social_bottom_sheet_fragment layout as final fields, along with an
 * Organization variable. The inflate factories build a new view tree, while bind wraps one that is
 * already inflated. Both routes end in ViewDataBinding with R.layout.social_bottom_sheet_fragment,
 * which returns the subclass that looks up the views and implements setOrganization. Code that
 * shows a post fills these views itself through the public fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppAutoLinkTextView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the social_bottom_sheet_fragment layout: the network icon, title, date and share
 * action of a social post, its message and the container of its media.
 */
public abstract class SocialBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * The media container is a LinearLayoutCompat, so callers add the post's media views into it.
   */
  @NonNull
  public final LinearLayoutCompat socialPostContainerMedia;

  @NonNull
  public final MaterialTextView socialPostDate;

  /**
   * Typed as the app's own AppAutoLinkTextView, so the layout must declare that class for this id,
   * or the subclass cast fails.
   */
  @NonNull
  public final AppAutoLinkTextView socialPostMessage;

  @NonNull
  public final AppCompatImageView socialPostShare;

  @NonNull
  public final MaterialTextView socialPostTitle;

  @NonNull
  public final AppCompatImageView socialPostType;

  /**
   * Backing field for getOrganization. It stays null until the subclass setter assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields being tracked.
   */
  protected SocialBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat socialPostContainerMedia,
      MaterialTextView socialPostDate, AppAutoLinkTextView socialPostMessage,
      AppCompatImageView socialPostShare, MaterialTextView socialPostTitle,
      AppCompatImageView socialPostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialPostContainerMedia = socialPostContainerMedia;
    this.socialPostDate = socialPostDate;
    this.socialPostMessage = socialPostMessage;
    this.socialPostShare = socialPostShare;
    this.socialPostTitle = socialPostTitle;
    this.socialPostType = socialPostType;
  }

  /**
   * Implemented by the subclass, which decides whether a new value triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default binding component. The view takes root's layout params and is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates. component is passed to it
    // unchanged.
    return ViewDataBinding.<SocialBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.social_bottom_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.social_bottom_sheet_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from social_bottom_sheet_fragment.
   */
  public static SocialBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialBottomSheetFragmentBinding)bind(component, view, R.layout.social_bottom_sheet_fragment);
  }
}
