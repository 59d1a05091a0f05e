/*
 * Abstract binding for the favorites_fragment layout. It holds the bound Organization value and a
 * direct reference to the itemContainer view, and offers static factories that inflate or bind
 * that layout. The overloads without a component call their component-taking versions with
 * DataBindingUtil.getDefaultComponent(). Those versions pass R.layout.favorites_fragment on to
 * ViewDataBinding. Subclasses implement setOrganization and decide how the value reaches the
 * views.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
  /**
   * Backing field for getOrganization; only subclasses write it, through setOrganization, and it
   * stays null until then.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Public and final, so callers reach the container view directly without looking it up by id.
   */
  public final LinearLayoutCompat itemContainer;

  protected FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, as
    // LayoutInflater defines; with true the inflated view is added to it.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, null, false, component);
  }

  public static FavoritesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from favorites_fragment; the layout id selects which
    // binding class bind returns.
    return (FavoritesFragmentBinding)bind(component, view, R.layout.favorites_fragment);
  }
}
