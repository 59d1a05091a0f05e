/*
 * Wraps an inflated video_daily_motion_screen tree, so callers reach the player view without
 * lookups and can hold an organization value on the binding. Creation runs through the library's
 * inflateInternal or bind with this layout's id, defaulting the component to DataBindingUtil's.
 * The concrete subclass that is returned decides what setOrganization does.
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

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the video_daily_motion_screen layout: the Dailymotion player.
 */
public abstract class VideoDailyMotionScreenBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it names the same player instance for this binding's
   * lifetime.
   */
  @NonNull
  public final PlayerWebView videoView;

  /**
   * Storage for getOrganization; only subclass setters write it.
   */
  @Bindable
  protected Organization mOrganization;

  protected VideoDailyMotionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerWebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters and
    // leaves the tree detached.
    return ViewDataBinding.<VideoDailyMotionScreenBinding>inflateInternal(inflater, R.layout.video_daily_motion_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<VideoDailyMotionScreenBinding>inflateInternal(inflater, R.layout.video_daily_motion_screen, null, false, component);
  }

  public static VideoDailyMotionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDailyMotionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_daily_motion_screen tree; the cast takes the library's
    // result as this type.
    return (VideoDailyMotionScreenBinding)bind(component, view, R.layout.video_daily_motion_screen);
  }
}
