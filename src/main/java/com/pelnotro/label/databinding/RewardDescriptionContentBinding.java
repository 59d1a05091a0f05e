/*
 * Declares the typed handle for the reward description layout: one text view plus an Organization
 * variable that the concrete subclass stores. Callers get an instance in one of two ways. The
 * static inflate overloads create the view tree, and bind attaches to a tree that is already
 * inflated. The overloads without a component forward to the component-taking ones with the
 * default binding component. The organization is set through the abstract setter and read back
 * through getOrganization.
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
 * Binding for the reward_description_content layout: the reward description.
 */
public abstract class RewardDescriptionContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass locates in the layout, and
   * annotated non-null from then on.
   */
  @NonNull
  public final MaterialTextView itemDescription;

  /**
   * Marked bindable so listeners can observe it; only the subclass setter writes it, and
   * getOrganization returns it.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardDescriptionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDescriptionContentBinding>inflateInternal(inflater, R.layout.reward_description_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the view is created detached and no parent's
    // layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardDescriptionContentBinding>inflateInternal(inflater, R.layout.reward_description_content, null, false, component);
  }

  /**
   * The component overload casts the found binding to this type, so the view must come from the
   * reward_description_content layout.
   */
  public static RewardDescriptionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDescriptionContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardDescriptionContentBinding)bind(component, view, R.layout.reward_description_content);
  }
}
