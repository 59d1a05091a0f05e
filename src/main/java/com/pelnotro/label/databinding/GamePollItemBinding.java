/*
 * Declares the binding type for the game poll item layout, with public final references to its
 * views and to four nested bindings of included layouts, a bindable Organization, and static
 * factories. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.game_poll_item, which yields the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollItemBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, like itemPointsStatus, itemStatus and itemType.
   * The views of the included layout are reached through it.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialButton itemAction;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompoundIconTextView itemInfo;

  @NonNull
  public final AppCompoundIconTextView itemParticipantsCount;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final GameItemTypeBinding itemType;

  @NonNull
  public final AppCompoundIconTextView itemUpPoints;

  /**
   * Protected so the implementation's setOrganization can assign it and its binding pass can read
   * it. getOrganization returns it as is, and it is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The implementation fills these from its bindings array in exactly this order. itemInfo,
   * itemParticipantsCount and itemUpPoints share a type, as do itemImage and itemPartner, so
   * swapped arguments would still compile.
   */
  protected GamePollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
      AppCompatImageView itemImage, AppCompoundIconTextView itemInfo,
      AppCompoundIconTextView itemParticipantsCount, AppCompatImageView itemPartner,
      GameItemPointsStatusBinding itemPointsStatus, GameItemStatusBinding itemStatus,
      MaterialTextView itemTitle, GameItemTypeBinding itemType,
      AppCompoundIconTextView itemUpPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemAction = itemAction;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemParticipantsCount = itemParticipantsCount;
    this.itemPartner = itemPartner;
    this.itemPointsStatus = itemPointsStatus;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemUpPoints = itemUpPoints;
  }

  /**
   * Abstract so each implementation decides how a new value marks its dirty flags and schedules a
   * rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true, and wraps the result in the binding
    // class registered for this layout id.
    return ViewDataBinding.<GamePollItemBinding>inflateInternal(inflater, R.layout.game_poll_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root, so layout parameters a parent would
    // supply are not applied.
    return ViewDataBinding.<GamePollItemBinding>inflateInternal(inflater, R.layout.game_poll_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view must be that layout's root.
   */
  public static GamePollItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general binding type.
    return (GamePollItemBinding)bind(component, view, R.layout.game_poll_item);
  }
}
