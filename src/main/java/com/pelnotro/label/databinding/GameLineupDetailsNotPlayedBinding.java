/*
 * Gives typed access to the views of the game_lineup_details_not_played layout: an action image,
 * its text label, a second image and a card container. It also carries an Organization layout
 * variable. The static factories either inflate that layout or bind a view already inflated from
 * it. Those without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding to build the concrete subclass. The setter is
 * abstract, so the subclass decides whether a new Organization triggers any view update.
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

public abstract class GameLineupDetailsNotPlayedBinding extends ViewDataBinding {
  /**
   * The action image, which is index 2 in the implementation's bindings array.
   */
  @NonNull
  public final ShapeableImageView itemAction;

  /**
   * The text that goes with the action image, at index 3.
   */
  @NonNull
  public final MaterialTextView itemActionLabel;

  /**
   * A second image inside the card, at index 4.
   */
  @NonNull
  public final ShapeableImageView itemMugAnswered;

  /**
   * The card container, which is index 1 in the bindings array even though it is the last
   * constructor argument.
   */
  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Only the subclass setter writes this field; getOrganization returns null until that setter has
   * run.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The parameters arrive in a different order from the array indices, so the subclass's casts
   * must follow this signature and not the index order.
   */
  protected GameLineupDetailsNotPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemAction, MaterialTextView itemActionLabel,
      ShapeableImageView itemMugAnswered, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemActionLabel = itemActionLabel;
    this.itemMugAnswered = itemMugAnswered;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLineupDetailsNotPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_not_played, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<GameLineupDetailsNotPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_not_played, null, false, component);
  }

  @NonNull
  public static GameLineupDetailsNotPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsNotPlayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from game_lineup_details_not_played, since the
    // library call returns the base binding type.
    return (GameLineupDetailsNotPlayedBinding)bind(component, view, R.layout.game_lineup_details_not_played);
  }
}
