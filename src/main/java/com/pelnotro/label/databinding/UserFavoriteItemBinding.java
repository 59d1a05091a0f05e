/*
 * Typed binding for user_favorite_item. It exposes an icon, a label and a card as public final
 * fields, plus one bindable Organization. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal with R.layout.user_favorite_item. bind resolves through the same
 * layout id. A subclass provides the three views and implements setOrganization to apply the
 * organization to them.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserFavoriteItemBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setOrganization. getOrganization returns it unchanged,
   * including null.
   */
  @Bindable
  protected Organization mOrganization;

  protected UserFavoriteItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView itemIcon,
      final MaterialTextView itemLabel, final MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
    // In the concrete subclass, itemParent is the layout's root card, taken from slot 0.
    this.itemParent = itemParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still refers to the
    // inflated layout.
    return ViewDataBinding.<UserFavoriteItemBinding>inflateInternal(inflater, R.layout.user_favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so it stays detached and its XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<UserFavoriteItemBinding>inflateInternal(inflater, R.layout.user_favorite_item, null, false, component);
  }

  public static UserFavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_favorite_item.
    return (UserFavoriteItemBinding)bind(component, view, R.layout.user_favorite_item);
  }

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialCardView itemParent;
}
