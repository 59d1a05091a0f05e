/*
 * Declares the abstract binding for the non-game header card. It exposes the card's views and four
 * included child bindings (restricted content, actions, more and timer) as final public fields. It
 * also holds bindable Organization and Event values and static inflate and bind factories for
 * home_header_non_game_item. Subclasses implement both setters, and the getters return the last
 * stored value or null.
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

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderNonGameItemBinding extends ViewDataBinding {
  /**
   * Included layouts are typed as their own bindings rather than views, so their inner views are
   * reached through these child bindings.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final HomeHeaderActionsContentBinding itemActions;

  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final MaterialCardView itemLive;

  @NonNull
  public final HomeHeaderMoreContentBinding itemMore;

  @NonNull
  public final MaterialTextView itemOtherStatus;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final HomeHeaderTimerContentBinding itemTimer;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Null until a subclass setter runs; the matching getter returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * Every view and child binding argument comes from the subclass's slot array, and
   * _localFieldCount is the number of observed fields it tracks.
   */
  protected HomeHeaderNonGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      HomeHeaderActionsContentBinding itemActions, AppCompatImageView itemBackground,
      MaterialCardView itemContainer, MaterialTextView itemDate, MaterialTextView itemDay,
      MaterialTextView itemDescription, MaterialTextView itemHour, MaterialCardView itemLive,
      HomeHeaderMoreContentBinding itemMore, MaterialTextView itemOtherStatus,
      AppCompatImageView itemPartner, HomeHeaderTimerContentBinding itemTimer,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemActions = itemActions;
    this.itemBackground = itemBackground;
    this.itemContainer = itemContainer;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemLive = itemLive;
    this.itemMore = itemMore;
    this.itemOtherStatus = itemOtherStatus;
    this.itemPartner = itemPartner;
    this.itemTimer = itemTimer;
    this.itemTitle = itemTitle;
  }

  /**
   * Whether storing a value also schedules a rebind is up to the subclass.
   */
  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setEvent(@Nullable Event Event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated card is added to root.
   */
  @NonNull
  public static HomeHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderNonGameItemBinding>inflateInternal(inflater, R.layout.home_header_non_game_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the card is placed by whoever adds it.
   */
  @NonNull
  public static HomeHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeHeaderNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderNonGameItemBinding>inflateInternal(inflater, R.layout.home_header_non_game_item, null, false, component);
  }

  /**
   * Binds a view already inflated from home_header_non_game_item, using the default component; the
   * cast in the two-argument form assumes that layout.
   */
  public static HomeHeaderNonGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeHeaderNonGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderNonGameItemBinding)bind(component, view, R.layout.home_header_non_game_item);
  }
}
