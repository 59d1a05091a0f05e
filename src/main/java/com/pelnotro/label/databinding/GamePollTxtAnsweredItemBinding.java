/*
 * Declares the typed view holder for the answered text poll item layout, with four view references
 * and a bindable Organization variable. Static entry points either inflate that layout or wrap a
 * view already inflated from it. Each path ends in the base ViewDataBinding machinery, which
 * builds the concrete subclass and passes the located views to the protected constructor. Callers
 * then read views through the public fields and supply the variable through setOrganization, which
 * subclasses implement.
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
import com.pelnotro.label.gui.view.progress.AnimateHorizontalProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class GamePollTxtAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AnimateHorizontalProgressBar itemProgress;

  /**
   * Backing value for the organization variable. Only subclasses write it; getOrganization returns
   * it as is, and it is null until something is set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Receives views already located by the subclass and stores each one unchanged. The subclass
   * must pass them in this parameter order, since only the parameter types are checked.
   */
  protected GamePollTxtAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAnswer, MaterialTextView itemInfo, MaterialCardView itemParent,
      AnimateHorizontalProgressBar itemProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
    this.itemProgress = itemProgress;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers without a custom
    // component never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a non-null root with attachToRoot false only supplies layout
    // parameters, and a null root leaves the view without them.
    return ViewDataBinding.<GamePollTxtAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<GamePollTxtAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_answered_item, null, false, component);
  }

  public static GamePollTxtAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollTxtAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, so the cast holds only for a view inflated from
    // game_poll_txt_answered_item.
    return (GamePollTxtAnsweredItemBinding)bind(component, view, R.layout.game_poll_txt_answered_item);
  }
}
