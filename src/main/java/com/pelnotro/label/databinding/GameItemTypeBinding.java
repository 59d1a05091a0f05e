/*
 * Gives typed access to the views of the game_item_type layout: a root container, a text label, an
 * inner content container and two logo images. It also carries an Organization layout variable
 * that the subclass uses to style the label. The static factories either inflate game_item_type or
 * bind a view already inflated from it. Those without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which call ViewDataBinding to build the
 * concrete subclass.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameItemTypeBinding extends ViewDataBinding {
  /**
   * The layout's root container, which is index 0 in the implementation's bindings array.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  /**
   * The label whose text styling the subclass updates from the Organization on each binding pass.
   */
  @NonNull
  public final MaterialTextView itemType;

  /**
   * The inner container that holds the event content, which sits beside the two logo images.
   */
  @NonNull
  public final LinearLayoutCompat itemTypeEventContent;

  @NonNull
  public final AppCompatImageView itemTypeTeam1Logo;

  @NonNull
  public final AppCompatImageView itemTypeTeam2Logo;

  /**
   * Written only by the subclass setter, which also flags a rebind; it stays null until that
   * setter runs.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array, or the
   * views would be assigned to the wrong fields.
   */
  protected GameItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemType,
      LinearLayoutCompat itemTypeEventContent, AppCompatImageView itemTypeTeam1Logo,
      AppCompatImageView itemTypeTeam2Logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemType = itemType;
    this.itemTypeEventContent = itemTypeEventContent;
    this.itemTypeTeam1Logo = itemTypeTeam1Logo;
    this.itemTypeTeam2Logo = itemTypeTeam2Logo;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemTypeBinding>inflateInternal(inflater, R.layout.game_item_type, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<GameItemTypeBinding>inflateInternal(inflater, R.layout.game_item_type, null, false, component);
  }

  @NonNull
  public static GameItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from game_item_type, since the library call returns the base
    // binding type.
    return (GameItemTypeBinding)bind(component, view, R.layout.game_item_type);
  }
}
