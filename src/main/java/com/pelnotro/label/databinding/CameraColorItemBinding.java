/*
 * Gives typed references to the two views of the camera_color_item layout and one bindable
 * Organization slot, so callers reach the swatch views without looking them up by ID. Every
 * inflate and bind overload passes the same layout resource to the data binding runtime. The
 * runtime builds the concrete subclass, and that subclass implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the camera_color_item layout: one color swatch card in the camera text tools.
 */
public abstract class CameraColorItemBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it always refers to the view tree this binding
   * was built from.
   */
  @NonNull
  public final View itemColor;

  @NonNull
  public final CardView itemParent;

  /**
   * Has no initializer, so it starts null. getOrganization returns whatever is held here, without
   * copying it.
   */
  @Bindable
  protected Organization mOrganization;

  protected CameraColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemColor, CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemColor = itemColor;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With a parent given and attachToRoot false, the parent supplies layout params but the card is
   * not added to it. This lets a list adapter add the card itself.
   */
  @NonNull
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraColorItemBinding>inflateInternal(inflater, R.layout.camera_color_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout_ attributes on the card's root become layout params only when
   * the view is later added to a parent.
   */
  @NonNull
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraColorItemBinding>inflateInternal(inflater, R.layout.camera_color_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from camera_color_item instead of inflating a new one.
   */
  public static CameraColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraColorItemBinding)bind(component, view, R.layout.camera_color_item);
  }
}
