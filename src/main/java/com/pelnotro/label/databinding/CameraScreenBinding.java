/*
 * Gives typed references to the camera preview, its four action buttons and the user icon in
 * camera_screen, along with one bindable Organization slot. All inflate and bind paths hand the
 * camera_screen resource to the binding runtime. CameraScreenBindingImpl provides setOrganization
 * and the rebind logic. Each view field is final and set once in the constructor.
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

import com.otaliastudios.cameraview.CameraView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the camera_screen layout: the camera view with the close, flash, switch and snap
 * actions and the user icon.
 */
public abstract class CameraScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraActionClose;

  @NonNull
  public final AppCompatImageView cameraActionFlash;

  /**
   * One of five AppCompatImageView fields. Only the field name distinguishes them, so the subclass
   * must pass each view in the right slot.
   */
  @NonNull
  public final AppCompatImageView cameraActionSnap;

  @NonNull
  public final AppCompatImageView cameraActionSwitch;

  @NonNull
  public final AppCompatImageView cameraUserIcon;

  /**
   * The CameraView widget itself. Any camera lifecycle or listener setup has to be attached to
   * this reference.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Null until a subclass stores an Organization. getOrganization returns the same reference.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive in alphabetical field order. snap comes before switch here, even though their
   * slots in the mapped array run the other way.
   */
  protected CameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cameraActionClose, AppCompatImageView cameraActionFlash,
      AppCompatImageView cameraActionSnap, AppCompatImageView cameraActionSwitch,
      AppCompatImageView cameraUserIcon, CameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraActionClose = cameraActionClose;
    this.cameraActionFlash = cameraActionFlash;
    this.cameraActionSnap = cameraActionSnap;
    this.cameraActionSwitch = cameraActionSwitch;
    this.cameraUserIcon = cameraUserIcon;
    this.cameraView = cameraView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * If attachToRoot is false, the parent only supplies layout params. If it is true, the inflated
   * root is also added to the parent.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraScreenBinding>inflateInternal(inflater, R.layout.camera_screen, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved until the view is attached.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraScreenBinding>inflateInternal(inflater, R.layout.camera_screen, null, false, component);
  }

  /**
   * Builds the binding over an existing camera_screen view tree without inflating again.
   */
  public static CameraScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraScreenBinding)bind(component, view, R.layout.camera_screen);
  }
}
