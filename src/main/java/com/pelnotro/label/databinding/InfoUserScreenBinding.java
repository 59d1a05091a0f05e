/*
 * Provides typed access to the info_user_screen layout. That layout holds an app bar with a
 * toolbar, a NestedScrollView, action buttons, messages and settings items, and five included
 * sections exposed as nested bindings. One bindable Organization value is kept for subclasses to
 * set through the abstract setOrganization. The static inflate and bind factories mirror the
 * ladder binding's: each goes through ViewDataBinding with the default or a given binding
 * component and the info_user_screen layout id.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class InfoUserScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested bindings give access to their own views, for example infoUserLadderContent.itemRank,
   * without a separate lookup.
   */
  @NonNull
  public final InfoHeaderContentBinding infoHeaderContent;

  @NonNull
  public final InfoUserAchievementsContentBinding infoUserAchievementsContent;

  @NonNull
  public final InfoUserFavoritesContentBinding infoUserFavoritesContent;

  /**
   * Declared with the abstract ladder type, so only the members shown there, plus setOrganization,
   * are available here.
   */
  @NonNull
  public final InfoUserLadderContentBinding infoUserLadderContent;

  @NonNull
  public final MaterialButton infoUserLevels;

  @NonNull
  public final MaterialButton infoUserRules;

  @NonNull
  public final LinearLayoutCompat infoUserRulesLevels;

  @NonNull
  public final InfoUserTicketingContentBinding infoUserTicketingContent;

  @NonNull
  public final AppCompoundIconTextView itemMessages;

  /**
   * A card view, separate from itemMessages, so it can be shown or hidden on its own.
   */
  @NonNull
  public final MaterialCardView itemMessagesIndicator;

  @NonNull
  public final MaterialButton itemMyInfo;

  @NonNull
  public final LinearLayoutCompat itemSectionSettings;

  @NonNull
  public final AppCompoundIconTextView itemSettings;

  @NonNull
  public final MaterialButton itemSignOut;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Despite its name, this is a NestedScrollView, which scrolls a single child and does not page.
   */
  @NonNull
  public final NestedScrollView viewPager;

  @Bindable
  protected Organization mOrganization;

  /**
   * A subclass must pass all seventeen references in this exact order, since each parameter is
   * assigned to the field of the same name.
   */
  protected InfoUserScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, InfoHeaderContentBinding infoHeaderContent,
      InfoUserAchievementsContentBinding infoUserAchievementsContent,
      InfoUserFavoritesContentBinding infoUserFavoritesContent,
      InfoUserLadderContentBinding infoUserLadderContent, MaterialButton infoUserLevels,
      MaterialButton infoUserRules, LinearLayoutCompat infoUserRulesLevels,
      InfoUserTicketingContentBinding infoUserTicketingContent,
      AppCompoundIconTextView itemMessages, MaterialCardView itemMessagesIndicator,
      MaterialButton itemMyInfo, LinearLayoutCompat itemSectionSettings,
      AppCompoundIconTextView itemSettings, MaterialButton itemSignOut, AppToolbar toolbar,
      NestedScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.infoHeaderContent = infoHeaderContent;
    this.infoUserAchievementsContent = infoUserAchievementsContent;
    this.infoUserFavoritesContent = infoUserFavoritesContent;
    this.infoUserLadderContent = infoUserLadderContent;
    this.infoUserLevels = infoUserLevels;
    this.infoUserRules = infoUserRules;
    this.infoUserRulesLevels = infoUserRulesLevels;
    this.infoUserTicketingContent = infoUserTicketingContent;
    this.itemMessages = itemMessages;
    this.itemMessagesIndicator = itemMessagesIndicator;
    this.itemMyInfo = itemMyInfo;
    this.itemSectionSettings = itemSectionSettings;
    this.itemSettings = itemSettings;
    this.itemSignOut = itemSignOut;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The abstract setter is where implementations store the value and schedule rebinding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates info_user_screen under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<InfoUserScreenBinding>inflateInternal(inflater, R.layout.info_user_screen, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<InfoUserScreenBinding>inflateInternal(inflater, R.layout.info_user_screen, null, false, component);
  }

  public static InfoUserScreenBinding bind(@NonNull View view) {
    // For a view already inflated from info_user_screen, this returns its binding through the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the info_user_screen id, and the result is cast to
    // this type.
    return (InfoUserScreenBinding)bind(component, view, R.layout.info_user_screen);
  }
}
