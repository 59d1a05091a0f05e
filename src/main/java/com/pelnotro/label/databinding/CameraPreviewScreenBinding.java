/*
 * Gives typed references to the nine views of the photo editor layout: the picture and its
 * container, the three tool buttons with their overlay, the toolbar, and the cancel and send
 * actions. It also holds one bindable Organization slot. Inflation and binding all go through the
 * data binding runtime with camera_preview_screen, and CameraPreviewScreenBindingImpl supplies the
 * concrete behavior. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the camera_preview_screen layout: the photo editor container with the taken
 * picture, the editing tools and the cancel and send actions.
 */
public abstract class CameraPreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cameraPreviewCancel;

  @NonNull
  public final LinearLayoutCompat cameraPreviewSend;

  @NonNull
  public final AppCompatImageView cameraSource;

  /**
   * Holds cameraSource. Views placed on top of the picture belong in this container rather than in
   * the image view.
   */
  @NonNull
  public final FrameLayout cameraSourceContainer;

  @NonNull
  public final AppCompatImageView cameraToolSave;

  @NonNull
  public final AppCompatImageView cameraToolStickers;

  @NonNull
  public final AppCompatImageView cameraToolTxt;

  /**
   * Groups the save, stickers and text tool buttons. Hiding this one view hides all three at once.
   */
  @NonNull
  public final LinearLayoutCompat cameraToolsOverlay;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Starts null. Only the subclass's setOrganization writes it, and it is read back unchanged
   * through getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters arrive in alphabetical field order, not in layout order. Several share the type
   * LinearLayoutCompat or AppCompatImageView, so passing them out of order would still compile but
   * would wire the wrong view.
   */
  protected CameraPreviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cameraPreviewCancel, LinearLayoutCompat cameraPreviewSend,
      AppCompatImageView cameraSource, FrameLayout cameraSourceContainer,
      AppCompatImageView cameraToolSave, AppCompatImageView cameraToolStickers,
      AppCompatImageView cameraToolTxt, LinearLayoutCompat cameraToolsOverlay,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewCancel = cameraPreviewCancel;
    this.cameraPreviewSend = cameraPreviewSend;
    this.cameraSource = cameraSource;
    this.cameraSourceContainer = cameraSourceContainer;
    this.cameraToolSave = cameraToolSave;
    this.cameraToolStickers = cameraToolStickers;
    this.cameraToolTxt = cameraToolTxt;
    this.cameraToolsOverlay = cameraToolsOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * When attachToRoot is false, the parent only resolves layout params. When it is true, the
   * screen's root is also added to the parent.
   */
  @NonNull
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraPreviewScreenBinding>inflateInternal(inflater, R.layout.camera_preview_screen, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraPreviewScreenBinding>inflateInternal(inflater, R.layout.camera_preview_screen, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from camera_preview_screen, which avoids a second
   * inflation.
   */
  public static CameraPreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraPreviewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraPreviewScreenBinding)bind(component, view, R.layout.camera_preview_screen);
  }
}
