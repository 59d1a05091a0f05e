/*
 * Declares the typed handle to the category title and the favorites grid, plus the organization
 * variable that a subclass must accept through setOrganization. Every static inflate and bind
 * method resolves to the same layout id and to the library's default component, unless a component
 * is given. The library then picks the concrete subclass for that layout and returns it cast to
 * this type.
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

/**
 * Binding for the intro_favorites_category_content layout: a category title and the grid
 * of its favorites on the intro favorites slide.
 */
public abstract class IntroFavoritesCategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCategory;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  /**
   * Takes views the subclass has already found and cast; _localFieldCount sizes the list of
   * observables the base class may watch.
   */
  protected IntroFavoritesCategoryContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemCategory, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroFavoritesCategoryContentBinding>inflateInternal(inflater, R.layout.intro_favorites_category_content, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<IntroFavoritesCategoryContentBinding>inflateInternal(inflater, R.layout.intro_favorites_category_content, null, false, component);
  }

  public static IntroFavoritesCategoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFavoritesCategoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout's id, so view must be the root of this
    // layout.
    return (IntroFavoritesCategoryContentBinding)bind(component, view, R.layout.intro_favorites_category_content);
  }
}
