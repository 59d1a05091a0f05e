/*
 * Base binding for one favorite entry: it exposes the check box, image and label and holds the
 * organization the layout binds. The subclass finds the three views in the inflated layout and
 * passes them to the protected constructor. The static inflate and bind overloads all end in
 * ViewDataBinding with the favorite_item_content layout id. The default-component versions forward
 * to the deprecated ones.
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

import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.checkbox.AppCheckBox;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the favorite_item_content layout: one favorite with its image, label and check
 * box.
 */
public abstract class FavoriteItemContentBinding extends ViewDataBinding {
  /**
   * Check box built from the app's own AppCheckBox view class.
   */
  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemLabel;

  /**
   * Null until set through the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive in parameter order: check box, image, then label.
   */
  protected FavoriteItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckBox itemCheckBox, AppCompatImageView itemImage, AppCompatTextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static FavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays unattached, and root only supplies layout params.
    return ViewDataBinding.<FavoriteItemContentBinding>inflateInternal(inflater, R.layout.favorite_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller adds the root view where it is needed.
    return ViewDataBinding.<FavoriteItemContentBinding>inflateInternal(inflater, R.layout.favorite_item_content, null, false, component);
  }

  /**
   * For a view already inflated from favorite_item_content.
   */
  public static FavoriteItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class, and the result is cast to this base
    // type.
    return (FavoriteItemContentBinding)bind(component, view, R.layout.favorite_item_content);
  }
}
