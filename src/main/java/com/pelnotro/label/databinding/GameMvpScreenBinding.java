/*
 * Declares the MVP game screen's typed views and its included status binding, along with an
 * Organization variable. The views are the header image, title and statement, the participant and
 * points icon texts, the sponsor, two team images, the date, the votes and the player
 * RecyclerView. The static inflate overloads supply the default component when none is given and
 * pass the game_mvp_screen layout id to inflateInternal. The bind overloads attach to a view
 * already inflated from that layout. A subclass implements setOrganization and writes the field
 * that getOrganization returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the game_mvp_screen layout: the MVP game header with its image, status, points,
 * sponsor, teams, date and votes, and the list of players.
 */
public abstract class GameMvpScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Holds the header container. The status layout is included inside it.
   */
  @NonNull
  public final LinearLayoutCompat itemParentHeader;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final AppCompoundIconTextView itemParticipatePoints;

  @NonNull
  public final AppCompatImageView itemSponsor;

  @NonNull
  public final MaterialTextView itemStatement;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view. The
   * implementing class forwards invalidation, the lifecycle owner and the organization to it.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final AppCompatImageView itemTeam1;

  @NonNull
  public final AppCompatImageView itemTeam2;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final MaterialTextView itemVotes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This stays null until setOrganization runs, and getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  protected GameMvpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, AppCompatImageView itemImage, LinearLayoutCompat itemParentHeader,
      AppCompoundIconTextView itemParticipants, AppCompoundIconTextView itemParticipatePoints,
      AppCompatImageView itemSponsor, MaterialTextView itemStatement,
      GameItemStatusBinding itemStatus, AppCompatImageView itemTeam1, AppCompatImageView itemTeam2,
      MaterialTextView itemTitle, MaterialTextView itemVotes, RecyclerView recyclerView) {
    // The count is the number of fields the subclass watches for changes. The screen
    // implementation passes 2, one for the toolbar binding and one for the status binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParentHeader = itemParentHeader;
    this.itemParticipants = itemParticipants;
    this.itemParticipatePoints = itemParticipatePoints;
    this.itemSponsor = itemSponsor;
    this.itemStatement = itemStatement;
    this.itemStatus = itemStatus;
    this.itemTeam1 = itemTeam1;
    this.itemTeam2 = itemTeam2;
    this.itemTitle = itemTitle;
    this.itemVotes = itemVotes;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to game_mvp_screen, so the binding returned always matches the fields
    // declared above.
    return ViewDataBinding.<GameMvpScreenBinding>inflateInternal(inflater, R.layout.game_mvp_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated standalone with no parent
    // layout params.
    return ViewDataBinding.<GameMvpScreenBinding>inflateInternal(inflater, R.layout.game_mvp_screen, null, false, component);
  }

  public static GameMvpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from game_mvp_screen and casts it to this
    // type.
    return (GameMvpScreenBinding)bind(component, view, R.layout.game_mvp_screen);
  }
}
