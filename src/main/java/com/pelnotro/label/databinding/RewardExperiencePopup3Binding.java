/*
 * Declares typed fields for the reward_experience_popup_3 layout, a phone input field and an edit
 * text view, together with a bindable Organization. Every inflate and bind overload funnels into
 * the ViewDataBinding helpers with R.layout.reward_experience_popup_3, and those helpers return
 * the concrete subclass, which implements setOrganization.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_experience_popup_3 layout: the phone field and its edit action.
 */
public abstract class RewardExperiencePopup3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemEdit;

  @NonNull
  public final TextInputEditText itemPhone;

  /**
   * Null until a setter assigns it; getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass supplies views it has already found in the layout; they are stored once, since
   * the fields are final.
   */
  protected RewardExperiencePopup3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEdit, TextInputEditText itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEdit = itemEdit;
    this.itemPhone = itemPhone;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default DataBindingComponent, so adapters registered app-wide are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return ViewDataBinding.<RewardExperiencePopup3Binding>inflateInternal(inflater, R.layout.reward_experience_popup_3, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root returned here has no parent, so its own layout_ attributes are not applied until it
    // is placed in a container.
    return ViewDataBinding.<RewardExperiencePopup3Binding>inflateInternal(inflater, R.layout.reward_experience_popup_3, null, false, component);
  }

  public static RewardExperiencePopup3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperiencePopup3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating again; the cast expects
    // this layout's binding.
    return (RewardExperiencePopup3Binding)bind(component, view, R.layout.reward_experience_popup_3);
  }
}
