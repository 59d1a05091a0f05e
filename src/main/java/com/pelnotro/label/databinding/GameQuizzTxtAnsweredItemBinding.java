/*
 * Declares the typed handle for the answered quiz item layout: three final view references and one
 * bindable Organization value. The static inflate and bind methods hand the layout resource to the
 * data binding library, which creates the concrete subclass and fills the views through the
 * protected constructor; the subclass implements setOrganization.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class GameQuizzTxtAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Set only through the subclass's setOrganization; it is null until then.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * itemParent is the root card of the layout; the other two views are inside it.
   */
  protected GameQuizzTxtAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, MaterialTextView itemInfo,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GameQuizzTxtAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_txt_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root card gets no layout parameters derived from a parent.
    return ViewDataBinding.<GameQuizzTxtAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_txt_answered_item, null, false, component);
  }

  public static GameQuizzTxtAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQuizzTxtAnsweredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (GameQuizzTxtAnsweredItemBinding)bind(component, view, R.layout.game_quizz_txt_answered_item);
  }
}
