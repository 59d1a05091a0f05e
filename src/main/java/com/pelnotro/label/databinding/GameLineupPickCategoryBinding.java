/*
 * Holds typed references to the category header and container of the game_lineup_pick_category
 * layout, plus a bindable Organization. The static inflate and bind factories pass this layout id
 * to the data binding library, which returns the concrete subclass. setOrganization is left to
 * that subclass; getOrganization returns whatever it stored, possibly null.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupPickCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCategory;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * Stored by the subclass's setter; it stays null until a caller sets it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 0 local fields, since this layout observes nothing.
   */
  protected GameLineupPickCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemCategory, LinearLayoutCompat itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemContainer = itemContainer;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLineupPickCategoryBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not generated for any container.
    return ViewDataBinding.<GameLineupPickCategoryBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category, null, false, component);
  }

  /**
   * The view must have been inflated from game_lineup_pick_category for the layout-id lookup to
   * yield this type.
   */
  public static GameLineupPickCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupPickCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLineupPickCategoryBinding)bind(component, view, R.layout.game_lineup_pick_category);
  }
}
