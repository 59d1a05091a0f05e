/*
 * Holds typed references to the views of one poll image-answer row, plus the Organization that the
 * layout's expressions read. Callers get an instance in one of two ways: inflate builds the
 * game_poll_img_not_answered_item layout, and bind wraps a view that is already inflated. Both
 * routes reach ViewDataBinding with DataBindingUtil's default component unless a deprecated
 * overload passes one in. The concrete subclass supplies setOrganization, which stores into
 * mOrganization and decides what rebinding follows. getOrganization only reads that field back.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the game_poll_img_not_answered_item layout: one image choice of a poll with its
 * confirm and cancel actions.
 */
public abstract class GamePollImgNotAnsweredItemBinding extends ViewDataBinding {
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

  @Bindable
  protected Organization mOrganization;

  /**
   * Receives the views the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass tracks and is handed to ViewDataBinding unchanged.
   */
  protected GamePollImgNotAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, AppCompatImageView itemAnswerImage,
      MaterialCardView itemCancel, MaterialCardView itemConfirm,
      LinearLayoutCompat itemConfirmParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemConfirmParent = itemConfirmParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePollImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater ignores the layout params
    // declared on the layout's root until the caller adds the view to a container.
    return ViewDataBinding.<GamePollImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_not_answered_item, null, false, component);
  }

  public static GamePollImgNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollImgNotAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated game_poll_img_not_answered_item
    // layout.
    return (GamePollImgNotAnsweredItemBinding)bind(component, view, R.layout.game_poll_img_not_answered_item);
  }
}
