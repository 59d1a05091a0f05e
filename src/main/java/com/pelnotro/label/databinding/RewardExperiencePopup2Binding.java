/*
 * Declares the email text view of the reward_experience_popup_2 layout and its organization
 * variable. Static factories inflate or bind that layout through the base ViewDataBinding calls,
 * using the default component when none is passed; a subclass supplies the view through the
 * constructor and implements setOrganization.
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

public abstract class RewardExperiencePopup2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemEmail;

  /**
   * Bindable so a change can be notified; set by the subclass's setOrganization and returned by
   * getOrganization.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * itemEmail is stored as given and must be non-null to honour its NonNull field.
   */
  protected RewardExperiencePopup2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardExperiencePopup2Binding>inflateInternal(inflater, R.layout.reward_experience_popup_2, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RewardExperiencePopup2Binding>inflateInternal(inflater, R.layout.reward_experience_popup_2, null, false, component);
  }

  /**
   * The view must already be inflated from this layout; the result is cast to this type.
   */
  @NonNull
  public static RewardExperiencePopup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RewardExperiencePopup2Binding)bind(component, view, R.layout.reward_experience_popup_2);
  }
}
