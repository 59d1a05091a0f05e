/*
 * Exposes the views of the info_user_achievements_content layout: a subtitle text and a
 * RecyclerView. It also holds an Organization variable. Instances come from inflating the layout
 * or from binding a root already inflated from it. All paths reach ViewDataBinding with
 * R.layout.info_user_achievements_content. The plain overloads add
 * DataBindingUtil.getDefaultComponent() first. The root has no field here and is reached through
 * getRoot().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the info_user_achievements_content layout: the achievements header, whose
 * parent opens the transactions, and the list of achievements.
 */
public abstract class InfoUserAchievementsContentBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1; no listener is attached by this binding.
   */
  @NonNull
  public final MaterialTextView itemSubTitle;

  /**
   * Filled from binding slot 2; this binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setOrganization and read by getOrganization; null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameter order matches slot order here: subtitle from slot 1, list from slot 2.
   */
  protected InfoUserAchievementsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemSubTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTitle = itemSubTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One of only two places that name the layout id; the other overloads forward here or to the
    // parentless variant.
    return ViewDataBinding.<InfoUserAchievementsContentBinding>inflateInternal(inflater, R.layout.info_user_achievements_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root has no layout params until it is added.
    return ViewDataBinding.<InfoUserAchievementsContentBinding>inflateInternal(inflater, R.layout.info_user_achievements_content, null, false, component);
  }

  public static InfoUserAchievementsContentBinding bind(@NonNull View view) {
    // The view must be a root inflated from info_user_achievements_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserAchievementsContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoUserAchievementsContentBinding)bind(component, view, R.layout.info_user_achievements_content);
  }
}
