/*
 * Declares typed view handles, the two variables Organization and Event, and the static factories
 * for the game event header card, layout event_header_game_item. The handles are public final
 * fields set once by the constructor from the slots a subclass supplies. The setters are abstract,
 * so the subclass decides which changes schedule a rebind. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, which
 * inflates or binds the layout.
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

public abstract class EventHeaderGameItemBinding extends ViewDataBinding {
    /**
     * Binding of the included restricted-content layout, not a view; it keeps its own variables
     * and pending bindings.
     */
    @NonNull
    public final com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemChampionshipLogo;
    /**
     * The card the subclass fills from slot 0, the layout's outer container.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHour;
    /**
     * A card, not a text view like the neighbouring status fields.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemLive;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemOtherStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemPartner;
    /**
     * A layout container, not a text view; no views inside it are declared here.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemSets;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam1Logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Name;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Score;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam2Logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Name;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Score;
  @Bindable
  protected com.telranor.sdk.model.Organization mOrganization;
  @Bindable
  protected com.telranor.sdk.model.Event mEvent;

  /**
   * Argument order must match the subclass call exactly, because each view arrives as an untyped
   * slot entry cast to the type declared here; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected EventHeaderGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent,
      androidx.appcompat.widget.AppCompatImageView itemChampionshipLogo,
      com.google.android.material.card.MaterialCardView itemContainer,
      com.google.android.material.textview.MaterialTextView itemDate,
      com.google.android.material.textview.MaterialTextView itemDay,
      com.google.android.material.textview.MaterialTextView itemDescription,
      com.google.android.material.textview.MaterialTextView itemHour,
      com.google.android.material.card.MaterialCardView itemLive,
      com.google.android.material.textview.MaterialTextView itemOtherStatus,
      androidx.appcompat.widget.AppCompatImageView itemPartner,
      androidx.appcompat.widget.LinearLayoutCompat itemSets,
      androidx.appcompat.widget.AppCompatImageView itemTeam1Logo,
      com.google.android.material.textview.MaterialTextView itemTeam1Name,
      com.google.android.material.textview.MaterialTextView itemTeam1Score,
      androidx.appcompat.widget.AppCompatImageView itemTeam2Logo,
      com.google.android.material.textview.MaterialTextView itemTeam2Name,
      com.google.android.material.textview.MaterialTextView itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemContainer = itemContainer;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemLive = itemLive;
    this.itemOtherStatus = itemOtherStatus;
    this.itemPartner = itemPartner;
    this.itemSets = itemSets;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  /**
   * Returns the last value passed to setOrganization, or null before any call.
   */
  public com.telranor.sdk.model.Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);

  public com.telranor.sdk.model.Event getEvent() {
    return mEvent;
  }

  /**
   * Abstract like setOrganization; whether a new event schedules a rebind is left to the subclass.
   */
  public abstract void setEvent(@Nullable com.telranor.sdk.model.Event event);

  @NonNull
  public static EventHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_header_game_item; with attachToRoot true the view is added to root, with
    // false root only supplies layout parameters.
    return ViewDataBinding.<EventHeaderGameItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_header_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent layout parameters.
    return ViewDataBinding.<EventHeaderGameItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_header_game_item, null, false, component);
  }

  public static EventHeaderGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventHeaderGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from event_header_game_item; the cast assumes the binding
    // returned for that layout is of this type.
    return (EventHeaderGameItemBinding)bind(component, view, com.pelnotro.label.R.layout.event_header_game_item);
  }
}
