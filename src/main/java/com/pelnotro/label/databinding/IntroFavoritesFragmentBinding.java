/*
 * Declares the typed handle to the favorites slide: its background image, a linear container, the
 * title text, and the organization a subclass must accept. The no-data include has no field here;
 * only the subclass keeps it. Every static inflate and bind method reaches the library with this
 * layout's id and casts the binding it returns to this type.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the intro_favorites_fragment layout: the slide background, title, the container of
 * the favorite categories and the no-data include.
 */
public abstract class IntroFavoritesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Held here so that getOrganization works on the abstract type; the subclass setter decides what
   * else assigning it does.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observables it may watch.
   */
  protected IntroFavoritesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBackground, LinearLayoutCompat itemContainer,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any adapters registered globally apply to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroFavoritesFragmentBinding>inflateInternal(inflater, R.layout.intro_favorites_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<IntroFavoritesFragmentBinding>inflateInternal(inflater, R.layout.intro_favorites_fragment, null, false, component);
  }

  public static IntroFavoritesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFavoritesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of this layout, since the lookup uses this layout's id.
    return (IntroFavoritesFragmentBinding)bind(component, view, R.layout.intro_favorites_fragment);
  }
}
