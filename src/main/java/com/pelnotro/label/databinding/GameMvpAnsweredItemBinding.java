/*
 * Declares the view holder for the game_mvp_answered_item layout. It holds an answer text, an
 * answer image, an info text and the card that encloses them, plus a nullable Organization
 * variable. A concrete subclass finds the views, passes them to the constructor and implements
 * setOrganization. Callers create an instance with the static inflate methods or attach to an
 * existing view with bind, and every path hands this layout's resource id to ViewDataBinding.
 * getOrganization returns whatever the subclass last stored.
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

@SuppressWarnings("deprecation")
public abstract class GameMvpAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  /**
   * The subclass passes this view, together with the organization, to GlobalBRBinding on each pass
   * where the organization is dirty.
   */
  @NonNull
  public final ShapeableImageView itemAnswerImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected GameMvpAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAnswer, ShapeableImageView itemAnswerImage, MaterialTextView itemInfo,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so a new value reaches the answer image
   * on the next pass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the three-argument form above calls it with
    // DataBindingUtil's default component.
    return ViewDataBinding.<GameMvpAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameMvpAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_answered_item, null, false, component);
  }

  public static GameMvpAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a game_mvp_answered_item layout; the library's result is cast
    // to this type.
    return (GameMvpAnsweredItemBinding)bind(component, view, R.layout.game_mvp_answered_item);
  }
}
