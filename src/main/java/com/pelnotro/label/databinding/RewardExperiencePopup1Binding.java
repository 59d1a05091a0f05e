/*
 * Declares the date and location text views of the reward_experience_popup_1 layout and its
 * organization variable. Static factories inflate or bind that layout through the base
 * ViewDataBinding calls, falling back to the default component when none is passed; a subclass
 * fills the views through the constructor and implements setOrganization.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperiencePopup1Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemLocation;

  /**
   * Bindable so its change can be notified; set through the subclass's setOrganization and read by
   * getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The two views are stored as given; the local field count tells the base class how many
   * observables the subclass watches.
   */
  protected RewardExperiencePopup1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDate, MaterialTextView itemLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemLocation = itemLocation;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardExperiencePopup1Binding>inflateInternal(inflater, R.layout.reward_experience_popup_1, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<RewardExperiencePopup1Binding>inflateInternal(inflater, R.layout.reward_experience_popup_1, null, false, component);
  }

  /**
   * The view must come from this layout; the result is cast to this type.
   */
  @NonNull
  public static RewardExperiencePopup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RewardExperiencePopup1Binding)bind(component, view, R.layout.reward_experience_popup_1);
  }
}
