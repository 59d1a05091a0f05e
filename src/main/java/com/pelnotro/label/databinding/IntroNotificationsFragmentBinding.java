/*
 * Declares the typed handle to the notifications slide and the organization a subclass must
 * accept. Its fields are the background, scroll container, title and description texts, an
 * AppSwitchBox, and three MaterialCardView fields named for club, game and match. Callers get an
 * instance through the static inflate or bind methods. These pass this layout's id to the library
 * and cast the binding it creates to this type.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.switchsilent.AppSwitchBox;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the intro_notifications_fragment layout: the slide background, title and
 * description, the notifications switch and the cards of the match, game and club filters.
 */
public abstract class IntroNotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final MaterialCardView itemClub;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final MaterialCardView itemGame;

  @NonNull
  public final MaterialCardView itemMatch;

  @NonNull
  public final AppSwitchBox itemNotifications;

  @NonNull
  public final NestedScrollView itemScroll;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Null until assigned; getOrganization returns it as is.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Eight views in alphabetical field order; the subclass must pass its slots in this order. The
   * same-typed neighbours itemClub, itemGame and itemMatch would swap silently if misordered.
   */
  protected IntroNotificationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBackground, MaterialCardView itemClub,
      AppCompatTextView itemDescription, MaterialCardView itemGame, MaterialCardView itemMatch,
      AppSwitchBox itemNotifications, NestedScrollView itemScroll, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemClub = itemClub;
    this.itemDescription = itemDescription;
    this.itemGame = itemGame;
    this.itemMatch = itemMatch;
    this.itemNotifications = itemNotifications;
    this.itemScroll = itemScroll;
    this.itemTitle = itemTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; inflateInternal resolves the concrete binding for
    // this layout id.
    return ViewDataBinding.<IntroNotificationsFragmentBinding>inflateInternal(inflater, R.layout.intro_notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is created detached and must be added by the caller.
    return ViewDataBinding.<IntroNotificationsFragmentBinding>inflateInternal(inflater, R.layout.intro_notifications_fragment, null, false, component);
  }

  public static IntroNotificationsFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroNotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by id to match.
    return (IntroNotificationsFragmentBinding)bind(component, view, R.layout.intro_notifications_fragment);
  }
}
