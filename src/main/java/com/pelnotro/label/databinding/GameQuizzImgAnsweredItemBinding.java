/*
 * Wraps one inflated game_quizz_img_answered_item layout: final references to its answer text,
 * answer image, info text and parent card, plus a bindable Organization value that subclasses
 * store. Callers get an instance from the static inflate or bind methods. Each overload without a
 * component looks up DataBindingUtil's default component and calls its deprecated twin, which
 * passes this layout's id to ViewDataBinding. Whether a new organization reaches the views is left
 * to the subclass's setOrganization.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameQuizzImgAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final AppCompatImageView itemAnswerImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Written only through the subclass's setOrganization and read back unchanged by
   * getOrganization, with null allowed.
   */
  @Bindable
  protected Organization mOrganization;

  protected GameQuizzImgAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAnswer, AppCompatImageView itemAnswerImage, MaterialTextView itemInfo,
      MaterialCardView itemParent) {
    // The local field count tells ViewDataBinding how many observable fields to track; the view
    // arguments arrive already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameQuizzImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameQuizzImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_answered_item, null, false, component);
  }

  @NonNull
  public static GameQuizzImgAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzImgAnsweredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a game_quizz_img_answered_item layout, since
    // the layout id decides which binding class is created.
    return (GameQuizzImgAnsweredItemBinding)bind(component, view, R.layout.game_quizz_img_answered_item);
  }
}
