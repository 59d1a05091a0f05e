/*
 * Feeds a RecyclerView with a mixed list of sponsor entries and MVP answer rows, and picks each
 * row's layout from the item's class and from whether the current MVP has been responded to. All
 * non-sponsor rows use the answered layout or all use the unanswered one, because the choice reads
 * a single flag on the shared MVP rather than anything on the row. Holders receive the adapter
 * itself, so its getters give them the game, the MVP, the shared selection map and the listener.
 * onUpdate swaps in a new game, MVP and item list and redraws the whole list.
 */
package com.pelnotro.label.gui.screens.games.adapter.mvp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.PartnerSimple;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameMvpAnsweredItemBinding;
import com.pelnotro.label.databinding.GameMvpNotAnsweredItemBinding;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.screens.games.holder.mvp.GameMvpAnsweredHolder;
import com.pelnotro.label.gui.screens.games.holder.mvp.GameMvpNotAnsweredHolder;

import java.util.LinkedHashMap;
import java.util.List;

public class GameMvpAdapter extends BaseAdapter<Object> {

  /**
   * View type ids, matched by onCreateViewHolder and onBindViewHolder. Only their distinctness
   * within this adapter matters.
   */
  private final int GAME_SPONSOR = 2001;
  private final int GAME_ANSWERED = 2002;
  private final int GAME_NOT_ANSWERED = 2003;

  /**
   * One map per adapter, shared by every holder created here, with keys kept in insertion order.
   * Nothing in this class clears it, so its entries survive onUpdate.
   */
  private final LinkedHashMap<String, MVPAnswer> selectedItems = new LinkedHashMap<>();
  private final OnGameUpdated listener;

  private Game game;
  private MVP mvp;

  public GameMvpAdapter(Game game, MVP mvp, List<Object> listItem, OnGameUpdated listener) {
    super(listItem);
    this.game = game;
    this.mvp = mvp;
    this.listener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    // The sponsor check runs first, so a PartnerSimple never gets an MVP layout. Example: items
    // [PartnerSimple, MVPAnswer, MVPAnswer] with a responded MVP give types 2001, 2002, 2002.
    if (getItems().get(position) instanceof PartnerSimple) {
      return GAME_SPONSOR;
    }
    return getMvp().isResponded() ? GAME_ANSWERED : GAME_NOT_ANSWERED;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == GAME_ANSWERED) {
      GameMvpAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_mvp_answered_item, parent, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      return new GameMvpAnsweredHolder(binding, this);
    } else if (viewType == GAME_NOT_ANSWERED) {
      GameMvpNotAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_mvp_not_answered_item, parent, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      return new GameMvpNotAnsweredHolder(binding, this);
    }
    // Any view type other than the two MVP ones falls through to the sponsor layout.
    GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.general_sponsor_item, parent, false);
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    return new GeneralSponsorHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Object item = getItems().get(position);

    // Non-sponsor items are cast to MVPAnswer, so the list may hold only PartnerSimple and
    // MVPAnswer objects; any other type throws ClassCastException while binding.
    if (holder.getItemViewType() == GAME_ANSWERED) {
      ((GameMvpAnsweredHolder) holder).bind((MVPAnswer) item);
    } else if (holder.getItemViewType() == GAME_NOT_ANSWERED) {
      ((GameMvpNotAnsweredHolder) holder).bind((MVPAnswer) item);
    } else {
      ((GeneralSponsorHolder) holder).bind(item);
    }
  }

  public void onUpdate(Game game, MVP mvp, List<Object> items) {
    this.game = game;
    this.mvp = mvp;
    // A full refresh makes every row rebind and re-evaluate its view type against the new MVP,
    // since a change in the responded flag changes the layout of all answer rows at once.
    setItems(items);
    notifyDataSetChanged();
  }

  public Game getGame() {
    return game;
  }

  public void setGame(Game game) {
    this.game = game;
  }

  public MVP getMvp() {
    return mvp;
  }

  public void setMvp(MVP mvp) {
    this.mvp = mvp;
  }

  public LinkedHashMap<String, MVPAnswer> getSelectedItems() {
    return selectedItems;
  }

  public OnGameUpdated getListener() {
    return listener;
  }
}
