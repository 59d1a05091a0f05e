/*
 * Gives typed access to the views of the game_lineup_details_played layout: two images, a name
 * label and the card that holds the label. It also carries an Organization layout variable. The
 * static factories either inflate that layout or bind a view already inflated from it. Those
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which call ViewDataBinding to build the concrete subclass. The abstract setter leaves
 * it to the subclass whether a new Organization leads to a rebind.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupDetailsPlayedBinding extends ViewDataBinding {
  /**
   * The first image, which is index 1 in the implementation's bindings array.
   */
  @NonNull
  public final ShapeableImageView itemMug;

  /**
   * The second image, at index 4, which comes second in the constructor.
   */
  @NonNull
  public final ShapeableImageView itemMugAnswered;

  /**
   * The name label, at index 3.
   */
  @NonNull
  public final MaterialTextView itemName;

  /**
   * The card that holds the name label, at index 2.
   */
  @NonNull
  public final MaterialCardView itemNameParent;

  /**
   * Only the subclass setter writes this field; it stays null until that setter is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The parameters follow the field order, not the array index order, and the subclass's casts
   * depend on this order.
   */
  protected GameLineupDetailsPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemMug, ShapeableImageView itemMugAnswered,
      MaterialTextView itemName, MaterialCardView itemNameParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMug = itemMug;
    this.itemMugAnswered = itemMugAnswered;
    this.itemName = itemName;
    this.itemNameParent = itemNameParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLineupDetailsPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_played, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<GameLineupDetailsPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_played, null, false, component);
  }

  @NonNull
  public static GameLineupDetailsPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsPlayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from game_lineup_details_played, since the
    // library call returns the base binding type.
    return (GameLineupDetailsPlayedBinding)bind(component, view, R.layout.game_lineup_details_played);
  }
}
