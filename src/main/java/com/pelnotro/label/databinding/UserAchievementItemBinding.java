/*
 * Typed binding for user_achievement_item. It exposes an icon, a label and a points view as public
 * final fields, plus one bindable Organization. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.user_achievement_item, and bind goes through the
 * same layout id. The concrete subclass hands the three views to the constructor and implements
 * setOrganization to decide how the organization affects them.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserAchievementItemBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setOrganization. getOrganization returns it unchanged, null
   * included.
   */
  @Bindable
  protected Organization mOrganization;

  protected UserAchievementItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView itemIcon,
      final MaterialTextView itemLabel, final AppCompoundIconTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once, from the array slots the subclass resolved for this layout.
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the returned binding still refers to
    // the inflated layout.
    return ViewDataBinding.<UserAchievementItemBinding>inflateInternal(inflater, R.layout.user_achievement_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout stays detached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<UserAchievementItemBinding>inflateInternal(inflater, R.layout.user_achievement_item, null, false, component);
  }

  public static UserAchievementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAchievementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds in building this type only for a view inflated from user_achievement_item.
    return (UserAchievementItemBinding)bind(component, view, R.layout.user_achievement_item);
  }

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final AppCompoundIconTextView itemPoints;
}
