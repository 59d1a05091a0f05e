/*
 * Wraps one inflated game_quizz_item layout: final references to its plain views and to four
 * nested bindings for included layouts (restricted content, points status, status and type), plus
 * a bindable Organization. The nested bindings let callers reach views of the included layouts
 * through this one object, and the subclass forwards organization, lifecycle owner and rebinds to
 * them. Instances come from the static inflate and bind methods. Each overload without a component
 * supplies DataBindingUtil's default component to its deprecated twin, which hands this layout's
 * id to ViewDataBinding.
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

public abstract class GameQuizzItemBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its views are reached through it rather than through
   * fields of this class.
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

  /**
   * Nested binding whose organization, like those of itemStatus and itemType, is set from this
   * binding's organization during binding.
   */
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
   * Stored by the subclass's setOrganization; getOrganization returns it unchanged, null included.
   */
  @Bindable
  protected Organization mOrganization;

  protected GameQuizzItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
      AppCompatImageView itemImage, AppCompoundIconTextView itemInfo,
      AppCompoundIconTextView itemParticipantsCount, AppCompatImageView itemPartner,
      GameItemPointsStatusBinding itemPointsStatus, GameItemStatusBinding itemStatus,
      MaterialTextView itemTitle, GameItemTypeBinding itemType,
      AppCompoundIconTextView itemUpPoints) {
    // The subclass passes 4 as the local field count, one for each nested binding it observes.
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

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used, if
    // given, only for layout parameters.
    return ViewDataBinding.<GameQuizzItemBinding>inflateInternal(inflater, R.layout.game_quizz_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameQuizzItemBinding>inflateInternal(inflater, R.layout.game_quizz_item, null, false, component);
  }

  @NonNull
  public static GameQuizzItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a game_quizz_item layout, as that id selects the
    // binding class being cast.
    return (GameQuizzItemBinding)bind(component, view, R.layout.game_quizz_item);
  }
}
