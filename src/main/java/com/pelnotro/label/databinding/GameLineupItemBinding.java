/*
 * Holds typed references to the views of the game_lineup_item layout and to three included
 * sub-bindings, and carries one bindable Organization. Callers get an instance from the static
 * inflate or bind factories. These pass R.layout.game_lineup_item to the data binding library,
 * which builds a concrete subclass such as GameLineupItemBindingImpl and hands the resolved views
 * to the protected constructor. The subclass implements setOrganization and decides which views
 * react to it; getOrganization reads the value back.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompoundIconTextView itemMatchStatus;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final RecyclerView itemPlayers;

  /**
   * Nested binding object for an included layout rather than a plain view; the subclass forwards
   * the Organization into it and runs its pending bindings.
   */
  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  @NonNull
  public final AppCompatImageView itemSponsor;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final ShapeableImageView itemTeam1Icon;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final ShapeableImageView itemTeam2Icon;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final FrameLayout itemTeams;

  @NonNull
  public final GameItemTypeBinding itemType;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount sizes the base class's slots for observed fields; the subclass passes 3, one
   * per included binding it listens to. The view arguments are stored unchanged, so they are
   * whatever the subclass cast out of its mapped array.
   */
  protected GameLineupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, AppCompoundIconTextView itemMatchStatus,
      AppCompoundIconTextView itemParticipants, RecyclerView itemPlayers,
      GameItemPointsStatusBinding itemPointsStatus, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, ShapeableImageView itemTeam1Icon,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      ShapeableImageView itemTeam2Icon, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score, FrameLayout itemTeams, GameItemTypeBinding itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemMatchStatus = itemMatchStatus;
    this.itemParticipants = itemParticipants;
    this.itemPlayers = itemPlayers;
    this.itemPointsStatus = itemPointsStatus;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1Icon = itemTeam1Icon;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Icon = itemTeam2Icon;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
    this.itemType = itemType;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot follows LayoutInflater, so with true
   * the card is added to root at once.
   */
  @NonNull
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library returns, so the generic cast matches
    // GameLineupItemBinding.
    return ViewDataBinding.<GameLineupItemBinding>inflateInternal(inflater, R.layout.game_lineup_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, so a
    // RecyclerView adapter usually prefers the overload that takes the parent with attachToRoot
    // false.
    return ViewDataBinding.<GameLineupItemBinding>inflateInternal(inflater, R.layout.game_lineup_item, null, false, component);
  }

  /**
   * For a view already inflated from game_lineup_item; the lookup keys on that layout id, so a
   * view from any other layout will not yield this type.
   */
  public static GameLineupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLineupItemBinding)bind(component, view, R.layout.game_lineup_item);
  }
}
