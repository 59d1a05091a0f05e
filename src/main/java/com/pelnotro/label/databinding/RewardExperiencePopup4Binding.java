/*
 * Declares typed fields for the reward_experience_popup_4 layout, three text views showing email,
 * phone and points, plus a bindable Organization. All inflate and bind overloads pass
 * R.layout.reward_experience_popup_4 to the ViewDataBinding helpers, which build the concrete
 * subclass. That subclass implements setOrganization.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_experience_popup_4 layout: the email, phone and points summary of an
 * experience purchase.
 */
public abstract class RewardExperiencePopup4Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final MaterialTextView itemPhone;

  @NonNull
  public final MaterialTextView itemPoints;

  /**
   * Null until a setter assigns it; getOrganization returns whatever is stored.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The three views come from the subclass already resolved from the layout, in the order email,
   * phone, points.
   */
  protected RewardExperiencePopup4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEmail, MaterialTextView itemPhone,
      MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemPhone = itemPhone;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so adapters registered app-wide apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; otherwise root supplies just layout
    // params.
    return ViewDataBinding.<RewardExperiencePopup4Binding>inflateInternal(inflater, R.layout.reward_experience_popup_4, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root's layout_ attributes take effect only once the
    // caller adds it to a container.
    return ViewDataBinding.<RewardExperiencePopup4Binding>inflateInternal(inflater, R.layout.reward_experience_popup_4, null, false, component);
  }

  public static RewardExperiencePopup4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperiencePopup4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating it again; the cast
    // expects this layout's binding.
    return (RewardExperiencePopup4Binding)bind(component, view, R.layout.reward_experience_popup_4);
  }
}
