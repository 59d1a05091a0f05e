/*
 * Declares the typed views and the bindable organization of the home_matches layout, plus the
 * static factories that create it. inflate builds R.layout.home_matches through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both hand back
 * the concrete binding for that layout, typed as this class. A subclass fills the final view
 * fields once in the constructor and implements setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the home_matches layout: the title, subtitle and match list of the home block.
 */
public abstract class HomeMatchesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setter; getOrganization returns it, and it stays null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Each view field is set once, here, from the slots the subclass resolves. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected HomeMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true, the view is added
   * to root. With a null root, the layout's own layout_ parameters are not applied.
   */
  @NonNull
  public static HomeMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMatchesBinding>inflateInternal(inflater, R.layout.home_matches, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static HomeMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMatchesBinding>inflateInternal(inflater, R.layout.home_matches, null, false, component);
  }

  /**
   * The view must be the root of an inflated home_matches layout; the result is cast to this type.
   */
  public static HomeMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMatchesBinding)bind(component, view, R.layout.home_matches);
  }
}
