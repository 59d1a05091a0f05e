/*
 * Declares the typed view holder for the not-answered text poll item layout: an answer text, a
 * cancel card, a confirm card, their container and the root card, plus a bindable Organization
 * variable. Static inflate and bind entry points all go through the base ViewDataBinding
 * machinery, which builds the concrete subclass and passes the located views to the protected
 * constructor. Callers read views through the public fields and supply the variable through
 * setOrganization, which subclasses implement.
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

@SuppressWarnings("unchecked")
public abstract class GamePollTxtNotAnsweredItemBinding extends ViewDataBinding {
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
   * Backing value for the organization variable; only subclasses assign it, and it stays null
   * until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Stores the five views in the order given. itemCancel, itemConfirm and itemParent share the
   * MaterialCardView type, so swapping any two of them would still compile but would wire the
   * wrong card.
   */
  protected GamePollTxtNotAnsweredItemBinding(Object _bindingComponent, View _root,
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
    // Returns whatever the subclass last stored, with no copy, possibly null.
    return mOrganization;
  }

  @NonNull
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<GamePollTxtNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<GamePollTxtNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_not_answered_item, null, false, component);
  }

  public static GamePollTxtNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollTxtNotAnsweredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id, so the cast holds only for views inflated from
    // game_poll_txt_not_answered_item.
    return (GamePollTxtNotAnsweredItemBinding)bind(component, view, R.layout.game_poll_txt_not_answered_item);
  }
}
