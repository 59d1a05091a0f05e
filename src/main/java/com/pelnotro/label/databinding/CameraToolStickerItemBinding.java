/*
 * Declares the typed view holder for one sticker row. It exposes the row's image view and an
 * organization variable, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout, and every bind overload ends in the
 * library's layout-keyed bind, so the data binding library picks the concrete subclass. Callers
 * then set the organization through the abstract setter.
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
 * Binding for the camera_tool_sticker_item layout: one sticker of the sticker list.
 */
public abstract class CameraToolStickerItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree (the view with the item_sticker
   * id), so it stays tied to the inflated layout for the binding's life.
   */
  @NonNull
  public final AppCompatImageView itemSticker;

  @Bindable
  protected Organization mOrganization;

  protected CameraToolStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSticker = itemSticker;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the application-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraToolStickerItemBinding>inflateInternal(inflater, R.layout.camera_tool_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
    // into layout params; the caller must add the view to a parent.
    return ViewDataBinding.<CameraToolStickerItemBinding>inflateInternal(inflater, R.layout.camera_tool_sticker_item, null, false, component);
  }

  public static CameraToolStickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraToolStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout id; the cast is needed
    // because that call returns the base ViewDataBinding type.
    return (CameraToolStickerItemBinding)bind(component, view, R.layout.camera_tool_sticker_item);
  }
}
