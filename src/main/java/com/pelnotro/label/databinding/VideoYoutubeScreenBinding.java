/*
 * Declares the binding for the video_youtube_screen layout: the YouTubePlayerView found by id and
 * a bindable organization, with static inflate and bind entry points. All inflate overloads funnel
 * into inflateInternal with R.layout.video_youtube_screen. Those that take no component use
 * DataBindingUtil's default one. The concrete subclass supplies setOrganization.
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

import com.pelnotro.label.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the video_youtube_screen layout: the YouTube player.
 */
public abstract class VideoYoutubeScreenBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView playerView;

  @Bindable
  protected Organization mOrganization;

  protected VideoYoutubeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns whatever the subclass last stored, which may be null.
    return mOrganization;
  }

  @NonNull
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<VideoYoutubeScreenBinding>inflateInternal(inflater, R.layout.video_youtube_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned view itself.
    return ViewDataBinding.<VideoYoutubeScreenBinding>inflateInternal(inflater, R.layout.video_youtube_screen, null, false, component);
  }

  public static VideoYoutubeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoYoutubeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from video_youtube_screen; the cast assumes that layout.
    return (VideoYoutubeScreenBinding)bind(component, view, R.layout.video_youtube_screen);
  }
}
