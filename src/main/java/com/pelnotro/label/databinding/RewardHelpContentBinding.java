/*
 * Exposes the help step label, the help steps RecyclerView and its CircleIndicator2 from the
 * reward_help_content layout as final, non-null fields. It also keeps a bindable organization.
 * Callers build an instance with one of the inflate overloads, all of which pass this layout id to
 * inflateInternal, or attach to an existing view with bind. The subclass supplies setOrganization,
 * and getOrganization returns whatever was last stored.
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
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for the reward_help_content layout: the help step label, the help steps list and its
 * indicator.
 */
public abstract class RewardHelpContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemHelpStep;

  /**
   * Only the view is exposed here. Its adapter and layout manager are not set by this binding, so
   * the owner must attach them before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewHelp;

  /**
   * The indicator is a separate view, so the caller is responsible for connecting it to
   * recyclerViewHelp.
   */
  @NonNull
  public final CircleIndicator2 recyclerViewHelpIndicator;

  /**
   * This is null until a subclass setter writes it.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardHelpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemHelpStep, RecyclerView recyclerViewHelp,
      CircleIndicator2 recyclerViewHelpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHelpStep = itemHelpStep;
    this.recyclerViewHelp = recyclerViewHelp;
    this.recyclerViewHelpIndicator = recyclerViewHelpIndicator;
  }

  /**
   * The subclass decides whether a change here triggers a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the inflated top view.
    return ViewDataBinding.<RewardHelpContentBinding>inflateInternal(inflater, R.layout.reward_help_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<RewardHelpContentBinding>inflateInternal(inflater, R.layout.reward_help_content, null, false, component);
  }

  public static RewardHelpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardHelpContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from reward_help_content.
    return (RewardHelpContentBinding)bind(component, view, R.layout.reward_help_content);
  }
}
