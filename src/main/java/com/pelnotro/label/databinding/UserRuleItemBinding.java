/*
 * Gives typed access to the user_rule_item layout's description text, image and points view, plus
 * two bindable values: an Organization and an ActionPointsActionsItem. Each value has an abstract
 * setter for the subclass and a plain getter here. All static factories reach
 * ViewDataBinding.inflateInternal or bind with the user_rule_item resource id, using the default
 * binding component unless the caller passes one.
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

import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class UserRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompoundIconTextView itemPoints;

  /**
   * Written by the subclass's setOrganization and returned unchanged by getOrganization. It may be
   * null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Returned by getLadderLevelsItem. In the shown code only the subclass setter writes it.
   */
  @Bindable
  protected ActionPointsActionsItem mLadderLevelsItem;

  /**
   * Takes views the subclass has already found. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected UserRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDescription, AppCompatImageView itemImage,
      AppCompoundIconTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemPoints = itemPoints;
  }

  /**
   * The subclass decides how a new organization reaches the views.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * The subclass decides whether storing this item leads to any view update.
   */
  public abstract void setLadderLevelsItem(@Nullable ActionPointsActionsItem ladderLevelsItem);

  @Nullable
  public ActionPointsActionsItem getLadderLevelsItem() {
    return mLadderLevelsItem;
  }

  @NonNull
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<UserRuleItemBinding>inflateInternal(inflater, R.layout.user_rule_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<UserRuleItemBinding>inflateInternal(inflater, R.layout.user_rule_item, null, false, component);
  }

  @NonNull
  public static UserRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_rule_item layout, and the result is cast to this type.
    return (UserRuleItemBinding)bind(component, view, R.layout.user_rule_item);
  }
}
