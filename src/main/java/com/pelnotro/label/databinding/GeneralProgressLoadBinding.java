/*
 * Declares the typed handle to the general_progress_load layout, exposing its FancyProgressView as
 * a final field and a bindable organization whose storage and rebind behaviour are left to the
 * subclass. The inflate overloads build the tree from R.layout.general_progress_load, either into
 * a given parent or detached, and the bind overloads wrap a tree that already exists. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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

import com.brasator.fancydialogs.FancyProgressView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the general_progress_load layout: the big loading progress, found by id by
 * AppLoadViewUtil.
 */
public abstract class GeneralProgressLoadBinding extends ViewDataBinding {
  @NonNull
  public final FancyProgressView progressLoad;

  /**
   * Null until setOrganization is called; subclasses write it, and getOrganization reads it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Only subclasses construct this, passing the progress view already found in the inflated tree.
   */
  protected GeneralProgressLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyProgressView progressLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoad = progressLoad;
  }

  /**
   * The implementation both stores the value and schedules a rebind, because the progress view's
   * style depends on it.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GeneralProgressLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralProgressLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralProgressLoadBinding>inflateInternal(inflater, R.layout.general_progress_load, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralProgressLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralProgressLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<GeneralProgressLoadBinding>inflateInternal(inflater, R.layout.general_progress_load, null, false, component);
  }

  public static GeneralProgressLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralProgressLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a general_progress_load tree for the cast to hold, because the
    // lookup goes by that layout id.
    return (GeneralProgressLoadBinding)bind(component, view, R.layout.general_progress_load);
  }
}
