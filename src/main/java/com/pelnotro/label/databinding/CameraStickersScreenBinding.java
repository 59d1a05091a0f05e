/*
 * Gives typed references to the sticker bottom sheet and the RecyclerView inside it, plus one
 * bindable Organization slot. Every inflate and bind overload reaches the binding runtime with
 * camera_stickers_screen. CameraStickersScreenBindingImpl supplies the concrete setOrganization.
 * Both view fields are final, so a binding cannot be pointed at another view tree.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the camera_stickers_screen layout: the bottom sheet with the sticker list.
 */
public abstract class CameraStickersScreenBinding extends ViewDataBinding {
  /**
   * The sheet container. Bottom-sheet behavior and sizing are applied to this view, not to the
   * list.
   */
  @NonNull
  public final LinearLayoutCompat stickersBottomSheet;

  /**
   * Has no adapter or layout manager set here. The caller must provide both before any stickers
   * appear.
   */
  @NonNull
  public final RecyclerView stickersRecyclerView;

  /**
   * Starts null and is returned unchanged by getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The sheet is passed before the list. The subclass fills these from slots 1 and 2 of its mapped
   * array.
   */
  protected CameraStickersScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat stickersBottomSheet, RecyclerView stickersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickersBottomSheet = stickersBottomSheet;
    this.stickersRecyclerView = stickersRecyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false, the parent only resolves layout params. With it true, the root is
   * also added to the parent.
   */
  @NonNull
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraStickersScreenBinding>inflateInternal(inflater, R.layout.camera_stickers_screen, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes wait until the view is attached.
   */
  @NonNull
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraStickersScreenBinding>inflateInternal(inflater, R.layout.camera_stickers_screen, null, false, component);
  }

  /**
   * Creates the binding over a camera_stickers_screen tree that has already been inflated.
   */
  public static CameraStickersScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraStickersScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraStickersScreenBinding)bind(component, view, R.layout.camera_stickers_screen);
  }
}
