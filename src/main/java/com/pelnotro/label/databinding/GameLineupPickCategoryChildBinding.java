/*
 * Holds typed references to the divider, image, name, number and select views of the
 * game_lineup_pick_category_child layout, plus a bindable Organization. The static inflate and
 * bind factories pass this layout id to the data binding library, which returns the concrete
 * subclass with the five views already resolved. setOrganization is implemented by that subclass,
 * and getOrganization returns the stored value, which may be null.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupPickCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemNumber;

  /**
   * A second image view, separate from itemImage; both are ShapeableImageView instances set by the
   * constructor.
   */
  @NonNull
  public final ShapeableImageView itemSelect;

  /**
   * Null until a caller sets it through the subclass's setOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 0 local fields, and the five views arrive in the order declared here, not
   * in slot order.
   */
  protected GameLineupPickCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider itemDivider, ShapeableImageView itemImage,
      MaterialTextView itemName, MaterialTextView itemNumber, ShapeableImageView itemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemSelect = itemSelect;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLineupPickCategoryChildBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<GameLineupPickCategoryChildBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category_child, null, false, component);
  }

  /**
   * Expects a view inflated from game_lineup_pick_category_child; the lookup keys on that layout
   * id.
   */
  public static GameLineupPickCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupPickCategoryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameLineupPickCategoryChildBinding)bind(component, view, R.layout.game_lineup_pick_category_child);
  }
}
