/*
 * Declares the typed view holder for the home_header_game_item layout. It holds text, image and
 * card views plus five bindings of included layouts, one of them the actions binding declared
 * alongside. It carries two bindable variables, Organization and Event, each with an abstract
 * setter implemented by a subclass and a getter that returns the stored field. Static inflate and
 * bind methods obtain the concrete subclass through the data binding library, always for
 * R.layout.home_header_game_item.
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

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.notifications.NotificationsBellContent;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderGameItemBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout; its views are reached through it rather than directly
   * from this class.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  /**
   * The same actions binding type declared alongside, so its cards and icons take their colours
   * through its own setOrganization.
   */
  @NonNull
  public final HomeHeaderActionsContentBinding itemActions;

  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final HomeHeaderGamesContentBinding itemGames;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final MaterialCardView itemLive;

  @NonNull
  public final HomeHeaderMoreContentBinding itemMore;

  @NonNull
  public final NotificationsBellContent itemNotifications;

  @NonNull
  public final MaterialTextView itemOtherStatus;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final LinearLayoutCompat itemSets;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final HomeHeaderTimerContentBinding itemTimer;

  /**
   * Both variables may be null; each getter returns what the last setter call stored.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * Fields are assigned in declaration order from views and nested bindings the subclass has
   * already resolved.
   */
  protected HomeHeaderGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      HomeHeaderActionsContentBinding itemActions, AppCompatImageView itemBackground,
      AppCompatImageView itemChampionshipLogo, MaterialCardView itemContainer,
      MaterialTextView itemDate, MaterialTextView itemDay, MaterialTextView itemDescription,
      HomeHeaderGamesContentBinding itemGames, MaterialTextView itemHour,
      MaterialCardView itemLive, HomeHeaderMoreContentBinding itemMore,
      NotificationsBellContent itemNotifications, MaterialTextView itemOtherStatus,
      AppCompatImageView itemPartner, LinearLayoutCompat itemSets,
      AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      MaterialTextView itemTeam1Score, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Name, MaterialTextView itemTeam2Score,
      HomeHeaderTimerContentBinding itemTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActions = itemActions;
    this.itemBackground = itemBackground;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemContainer = itemContainer;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemDescription = itemDescription;
    this.itemGames = itemGames;
    this.itemHour = itemHour;
    this.itemLive = itemLive;
    this.itemMore = itemMore;
    this.itemNotifications = itemNotifications;
    this.itemOtherStatus = itemOtherStatus;
    this.itemPartner = itemPartner;
    this.itemSets = itemSets;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTimer = itemTimer;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Accepts null; getEvent returns the value once the subclass has stored it in mEvent.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Default-component variant; attachToRoot false leaves adding the root to the caller.
   */
  @NonNull
  public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderGameItemBinding>inflateInternal(inflater, R.layout.home_header_game_item, root, attachToRoot, component);
  }

  /**
   * No parent, so container layout params are not applied to the root.
   */
  @NonNull
  public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderGameItemBinding>inflateInternal(inflater, R.layout.home_header_game_item, null, false, component);
  }

  /**
   * The view must be the root of home_header_game_item, since the lookup is made by that layout
   * id.
   */
  public static HomeHeaderGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the layout's concrete subclass.
    return (HomeHeaderGameItemBinding)bind(component, view, R.layout.home_header_game_item);
  }
}
