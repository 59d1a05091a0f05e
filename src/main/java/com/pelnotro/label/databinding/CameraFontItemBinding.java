/*
 * Holds typed references to the font sample text and its card in the camera_font_item layout, plus
 * an Organization slot that can be bound. All four inflate overloads and both bind overloads reach
 * the binding runtime with camera_font_item. The subclass the runtime creates provides
 * setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the camera_font_item layout: one font sample card in the camera text tools.
 */
public abstract class CameraFontItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Callers change this text view's font or text directly through
   * this field.
   */
  @NonNull
  public final AppCompatTextView itemFont;

  @NonNull
  public final CardView itemParent;

  /**
   * Starts null because there is no initializer. It stays null until a subclass stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  protected CameraFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemFont, CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFont = itemFont;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * The parent is used only to resolve layout params when attachToRoot is false. When it is true,
   * the card is also added as the parent's child.
   */
  @NonNull
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraFontItemBinding>inflateInternal(inflater, R.layout.camera_font_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the card's root layout_ attributes are not applied until it is attached
   * somewhere.
   */
  @NonNull
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraFontItemBinding>inflateInternal(inflater, R.layout.camera_font_item, null, false, component);
  }

  /**
   * Reuses an existing camera_font_item view tree and creates no new views.
   */
  public static CameraFontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFontItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraFontItemBinding)bind(component, view, R.layout.camera_font_item);
  }
}
