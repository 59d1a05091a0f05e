/*
 * Holds typed references to the four views of one ranking row layout, an image and three text
 * views, plus an Organization value. Its static entry points either inflate that layout or attach
 * to a view that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload, which hands the
 * ranking_item layout id to ViewDataBinding. Setting the Organization is left to the subclass;
 * reading it returns the stored field.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RankingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fanImage;

  @NonNull
  public final MaterialTextView fanName;

  @NonNull
  public final MaterialTextView fanPoints;

  @NonNull
  public final MaterialTextView fanPos;

  @Bindable
  protected Organization mOrganization;

  protected RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fanImage, MaterialTextView fanName, MaterialTextView fanPoints,
      MaterialTextView fanPos) {
    // The subclass passes 0 here because it observes no fields of the Organization.
    super(_bindingComponent, _root, _localFieldCount);
    this.fanImage = fanImage;
    this.fanName = fanName;
    this.fanPoints = fanPoints;
    this.fanPos = fanPos;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout parameters and is not attached, so the
    // caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingItemBinding>inflateInternal(inflater, R.layout.ranking_item, null, false, component);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ranking_item, because bind resolves the
    // binding by that layout id.
    return (RankingItemBinding)bind(component, view, R.layout.ranking_item);
  }
}
