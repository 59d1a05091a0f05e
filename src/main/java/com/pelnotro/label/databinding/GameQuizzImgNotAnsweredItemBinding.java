/*
 * Wraps one inflated game_quizz_img_not_answered_item layout: final references to its answer text
 * and image, the cancel and confirm cards, a LinearLayoutCompat named itemConfirmParent and the
 * image's parent card, plus a bindable Organization that subclasses store. Static inflate and bind
 * methods create instances. Each overload without a component fetches DataBindingUtil's default
 * component and calls its deprecated twin, which passes this layout's id to ViewDataBinding.
 * Whether a new organization reaches the views is left to the subclass's setOrganization.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameQuizzImgNotAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final AppCompatImageView itemAnswerImage;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final LinearLayoutCompat itemConfirmParent;

  @NonNull
  public final MaterialCardView itemParentImage;

  /**
   * Null is allowed; getOrganization returns whatever the subclass last stored, or null before any
   * call.
   */
  @Bindable
  protected Organization mOrganization;

  protected GameQuizzImgNotAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, AppCompatImageView itemAnswerImage,
      MaterialCardView itemCancel, MaterialCardView itemConfirm,
      LinearLayoutCompat itemConfirmParent, MaterialCardView itemParentImage) {
    // Each field is assigned once here and stays final, so it remains tied to this one inflated
    // hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemConfirmParent = itemConfirmParent;
    this.itemParentImage = itemParentImage;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters, or for nothing when it is null.
    return ViewDataBinding.<GameQuizzImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and has no parent layout parameters.
    return ViewDataBinding.<GameQuizzImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_not_answered_item, null, false, component);
  }

  @NonNull
  public static GameQuizzImgNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzImgNotAnsweredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a game_quizz_img_not_answered_item layout, as that
    // layout id selects the binding class being cast.
    return (GameQuizzImgNotAnsweredItemBinding)bind(component, view, R.layout.game_quizz_img_not_answered_item);
  }
}
