/*
 * Exposes the views of the rankings screen layout, together with an Organization value. These are
 * a RecyclerView for the list and a bottom bar made of a parent LinearLayoutCompat with position,
 * image, name and points views. Static inflate and bind overloads reach ViewDataBinding either
 * through DataBindingUtil's default component or through a component passed as Object, and all of
 * them name the rankings_fragment layout. Setting the Organization is abstract, so the subclass
 * decides what a new value triggers.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RankingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rankingBottomImage;

  @NonNull
  public final MaterialTextView rankingBottomName;

  /**
   * Unlike the other bottom-bar views, this parent is also the target of a binding in the
   * subclass, which styles its background from the Organization.
   */
  @NonNull
  public final LinearLayoutCompat rankingBottomParent;

  @NonNull
  public final MaterialTextView rankingBottomPoints;

  @NonNull
  public final MaterialTextView rankingBottomPos;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  protected RankingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rankingBottomImage, MaterialTextView rankingBottomName,
      LinearLayoutCompat rankingBottomParent, MaterialTextView rankingBottomPoints,
      MaterialTextView rankingBottomPos, RecyclerView recyclerView) {
    // The subclass passes 0 local fields because it watches no observable field of the
    // Organization.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingBottomImage = rankingBottomImage;
    this.rankingBottomName = rankingBottomName;
    this.rankingBottomParent = rankingBottomParent;
    this.rankingBottomPoints = rankingBottomPoints;
    this.rankingBottomPos = rankingBottomPos;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the last value given to setOrganization, or null before any call.
    return mOrganization;
  }

  @NonNull
  public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the screen is added to root at once; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rankings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingsFragmentBinding>inflateInternal(inflater, R.layout.rankings_fragment, null, false, component);
  }

  @NonNull
  public static RankingsFragmentBinding bind(@NonNull View view) {
    // Use this when the layout view already exists; the view must come from rankings_fragment for
    // the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RankingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankingsFragmentBinding)bind(component, view, R.layout.rankings_fragment);
  }
}
