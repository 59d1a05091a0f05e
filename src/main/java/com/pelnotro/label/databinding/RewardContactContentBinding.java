/*
 * Declares the abstract binding for reward_contact_content: six contact views (image, name,
 * position, info text, and the phone and email buttons) plus a bindable Organization. The
 * constructor and fields list the views alphabetically by name, which differs from their slot
 * order in the concrete subclass. The subclass must therefore pass each slot to the matching
 * parameter. Inflate and bind overloads reach ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.reward_contact_content.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_contact_content layout: the reward contact with picture, name, position,
 * message and the phone and email actions.
 */
public abstract class RewardContactContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemContactEmail;

  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final MaterialTextView itemContactInfo;

  @NonNull
  public final MaterialTextView itemContactName;

  @NonNull
  public final MaterialButton itemContactPhone;

  @NonNull
  public final MaterialTextView itemContactPosition;

  @Bindable
  protected Organization mOrganization;

  /**
   * Example: the subclass passes slot 6 as itemContactEmail and slot 1 as itemContactImage.
   * Swapping two same-typed arguments, such as name and info, would still compile but mislabel the
   * views.
   */
  protected RewardContactContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemContactEmail, AppCompatImageView itemContactImage,
      MaterialTextView itemContactInfo, MaterialTextView itemContactName,
      MaterialButton itemContactPhone, MaterialTextView itemContactPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactEmail = itemContactEmail;
    this.itemContactImage = itemContactImage;
    this.itemContactInfo = itemContactInfo;
    this.itemContactName = itemContactName;
    this.itemContactPhone = itemContactPhone;
    this.itemContactPosition = itemContactPosition;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null if none was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding describes the inflated layout whether or not it is attached to root.
    return ViewDataBinding.<RewardContactContentBinding>inflateInternal(inflater, R.layout.reward_contact_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a parentless view that the caller must attach via getRoot().
    return ViewDataBinding.<RewardContactContentBinding>inflateInternal(inflater, R.layout.reward_contact_content, null, false, component);
  }

  public static RewardContactContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardContactContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from reward_contact_content, because the library checks the view's layout
    // tag against this layout.
    return (RewardContactContentBinding)bind(component, view, R.layout.reward_contact_content);
  }
}
