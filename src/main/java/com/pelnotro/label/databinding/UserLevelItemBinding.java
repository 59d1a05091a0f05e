/*
 * Typed binding for user_level_item. It holds two bindable variables, an ActionPointsActionsItem
 * and an Organization, and three views: an info text, a points view and a title text. Both setters
 * are abstract, so a subclass decides how each variable reaches the views. The getters return the
 * last stored value or null. The inflate and bind overloads all resolve through ViewDataBinding
 * with R.layout.user_level_item, and those without a component use DataBindingUtil's default
 * component.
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

import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserLevelItemBinding extends ViewDataBinding {

  /**
   * Stored separately from mOrganization. Setting one leaves the other unchanged.
   */
  @Bindable
  protected ActionPointsActionsItem mLadderLevelsItem;

  @Bindable
  protected Organization mOrganization;

  protected UserLevelItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialTextView itemInfo,
      final AppCompoundIconTextView itemPoints, final MaterialTextView itemTitle) {
    // Passes _localFieldCount straight to ViewDataBinding. The three views are then assigned once
    // from the subclass's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfo = itemInfo;
    this.itemPoints = itemPoints;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract, so the subclass stores the item and decides which views to refresh.
   */
  public abstract void setLadderLevelsItem(@Nullable ActionPointsActionsItem ladderLevelsItem);

  @Nullable
  public ActionPointsActionsItem getLadderLevelsItem() {
    return mLadderLevelsItem;
  }

  /**
   * Also abstract. It is independent of setLadderLevelsItem, so callers set each variable on its
   * own.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still refers to the
    // inflated layout.
    return ViewDataBinding.<UserLevelItemBinding>inflateInternal(inflater, R.layout.user_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<UserLevelItemBinding>inflateInternal(inflater, R.layout.user_level_item, null, false, component);
  }

  public static UserLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_level_item.
    return (UserLevelItemBinding)bind(component, view, R.layout.user_level_item);
  }

  /**
   * These views are final, so the binding keeps the same view objects for its whole lifetime.
   */
  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppCompoundIconTextView itemPoints;

  @NonNull
  public final MaterialTextView itemTitle;
}
