/*
 * Gives typed access to the profile_goal_item layout: the card at its root, the goal's icon and
 * its name text, together with a nullable Organization. Callers either inflate the layout through
 * one of the inflate overloads or attach to an existing view with bind. The overloads without a
 * component delegate to the ones that take DataBindingUtil's default component, and the library
 * picks the concrete class from R.layout.profile_goal_item.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the profile_goal_item layout: one selectable business goal card with its icon and
 * name.
 */
public abstract class ProfileGoalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goalIcon;

  @NonNull
  public final MaterialTextView goalName;

  /**
   * The card is the root of the layout, so it is also the root view of this binding.
   */
  @NonNull
  public final MaterialCardView goalParent;

  /**
   * Only the subclass writes this field; getOrganization returns whatever value it last stored, or
   * null.
   */
  @Bindable
  protected Organization mOrganization;

  protected ProfileGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goalIcon, MaterialTextView goalName, MaterialCardView goalParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalIcon = goalIcon;
    this.goalName = goalName;
    this.goalParent = goalParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the card only takes layout parameters from root and is left for the
    // caller to add.
    return ViewDataBinding.<ProfileGoalItemBinding>inflateInternal(inflater, R.layout.profile_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflation without a parent: the card takes no layout parameters from a container.
    return ViewDataBinding.<ProfileGoalItemBinding>inflateInternal(inflater, R.layout.profile_goal_item, null, false, component);
  }

  public static ProfileGoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from profile_goal_item for the cast to hold.
    return (ProfileGoalItemBinding)bind(component, view, R.layout.profile_goal_item);
  }
}
