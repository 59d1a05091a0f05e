/*
 * Declares the binding for the video_screen layout: the exomedia VideoView found by id and a
 * bindable organization, plus static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.video_screen. Overloads without a component use DataBindingUtil's
 * default. Subclasses decide what setOrganization does with the value.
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

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the video_screen layout: the video player.
 */
public abstract class VideoScreenBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @Bindable
  protected Organization mOrganization;

  protected VideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<VideoScreenBinding>inflateInternal(inflater, R.layout.video_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is returned unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<VideoScreenBinding>inflateInternal(inflater, R.layout.video_screen, null, false, component);
  }

  public static VideoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_screen.
    return (VideoScreenBinding)bind(component, view, R.layout.video_screen);
  }
}
