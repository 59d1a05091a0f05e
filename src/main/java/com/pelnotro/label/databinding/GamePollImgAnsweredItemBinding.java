/*
 * Declares the typed views for one answered image choice in a poll: the answer text, the answer
 * image, an info text and an AnimateHorizontalProgressBar. It also holds an Organization variable.
 * The static inflate overloads fill in DataBindingUtil's default component when none is given and
 * inflate the game_poll_img_answered_item layout through inflateInternal. The bind overloads
 * attach a binding to a view already inflated from it. A subclass implements setOrganization, and
 * getOrganization reads the field that subclass writes.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.progress.AnimateHorizontalProgressBar;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the game_poll_img_answered_item layout: one answered image choice of a poll
 * with its result bar, label and count.
 */
public abstract class GamePollImgAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final AppCompatImageView itemAnswerImage;

  @NonNull
  public final MaterialTextView itemInfo;

  /**
   * The binding only holds this view. Anything set on it is done by the caller.
   */
  @NonNull
  public final AnimateHorizontalProgressBar itemProgress;

  /**
   * This stays null until setOrganization runs.
   */
  @Bindable
  protected Organization mOrganization;

  protected GamePollImgAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, AppCompatImageView itemAnswerImage,
      MaterialTextView itemInfo, AnimateHorizontalProgressBar itemProgress) {
    // The count is the number of fields watched for changes. The answered-item implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemInfo = itemInfo;
    this.itemProgress = itemProgress;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the stored reference unchanged, which may be null.
    return mOrganization;
  }

  @NonNull
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root and returns the matching binding
    // typed as this class.
    return ViewDataBinding.<GamePollImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item standalone, without parent layout
    // params.
    return ViewDataBinding.<GamePollImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_answered_item, null, false, component);
  }

  public static GamePollImgAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollImgAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and casts it to this type.
    return (GamePollImgAnsweredItemBinding)bind(component, view, R.layout.game_poll_img_answered_item);
  }
}
