/*
 * Declares the typed handle for the not-answered quiz item layout: five final view references,
 * including cancel and confirm cards and a confirm container, plus one bindable Organization
 * value. Instances come from the static inflate and bind methods, which hand the layout resource
 * to the data binding library. The library creates the concrete subclass and fills the views
 * through the protected constructor, and the subclass implements setOrganization.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameQuizzTxtNotAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final LinearLayoutCompat itemConfirmParent;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Written only by the subclass's setOrganization; it is null until then.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * itemParent is the root card of this layout; every view is stored as passed, with no null
   * check.
   */
  protected GameQuizzTxtNotAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, MaterialCardView itemCancel,
      MaterialCardView itemConfirm, LinearLayoutCompat itemConfirmParent,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemConfirmParent = itemConfirmParent;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<GameQuizzTxtNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_txt_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root card's layout parameters are not resolved against a container.
    return ViewDataBinding.<GameQuizzTxtNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_txt_not_answered_item, null, false, component);
  }

  public static GameQuizzTxtNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQuizzTxtNotAnsweredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is this layout's root.
    return (GameQuizzTxtNotAnsweredItemBinding)bind(component, view, R.layout.game_quizz_txt_not_answered_item);
  }
}
