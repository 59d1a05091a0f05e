/*
 * Declares the binding for a favorite item row in the intro: a checkbox, an image, a text label,
 * the card that holds them, and a stored Organization. The static factories inflate
 * R.layout.intro_favorite_item_content or bind an existing view of it. The overloads without a
 * component use DataBindingUtil's default one. A concrete subclass implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.google.android.material.card.MaterialCardView;

public abstract class IntroFavoriteItemContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Null until a subclass stores a value in setOrganization; getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Takes the four views already located by the subclass and keeps them in final fields. The local
   * field count goes straight to the base class.
   */
  protected IntroFavoriteItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCheckBox itemCheckBox, AppCompatImageView itemImage,
      AppCompatTextView itemLabel, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Shorthand for the deprecated overload, with DataBindingUtil's default component.
   */
  @NonNull
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroFavoriteItemContentBinding>inflateInternal(inflater, R.layout.intro_favorite_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout, inflated with no parent and not attached.
   */
  @NonNull
  @Deprecated
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroFavoriteItemContentBinding>inflateInternal(inflater, R.layout.intro_favorite_item_content, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component instead of inflating
   * a new one.
   */
  public static IntroFavoriteItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFavoriteItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroFavoriteItemContentBinding)bind(component, view, R.layout.intro_favorite_item_content);
  }
}
