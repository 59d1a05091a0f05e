/*
 * Drives the home header list of events with two card layouts. getItemViewType maps each Event to
 * EventType.GAME or NON_GAME by its getGame() flag, and onCreateViewHolder inflates the matching
 * binding and holder. onBindViewHolder looks up the event's games in the HomeHeaderData map and
 * passes them only to game cards. The HomeHeaderData field is read at bind time, so onUpdate swaps
 * it in before it replaces the items and refreshes.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.big.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.HomeHeaderGameItemBinding;
import com.pelnotro.label.databinding.HomeHeaderNonGameItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderGame;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.holder.HomeHeaderNonGame;
import com.pelnotro.label.logic.models.HomeHeaderData;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderAdapter extends BaseAdapter<Event> {

    /* VARIABLES */
    private HomeHeaderData homeHeaderData;

    /* INIT */
    public HomeHeaderAdapter(RecyclerView recyclerView, HomeHeaderData homeHeaderData) {
        // A null events list becomes an empty ArrayList, so BaseAdapter always receives a list.
        // homeHeaderData itself must not be null.
        super(recyclerView, homeHeaderData.getEvents() != null ? homeHeaderData.getEvents() : new ArrayList<>());

        this.homeHeaderData = homeHeaderData;
    }

    @Override
    public int getItemViewType(int position) {
        Event item = getItems().get(position);
        // The enum ordinal serves as the view type. Both onCreateViewHolder and onBindViewHolder
        // compare against GAME.ordinal() only, so every other value takes the non-game branch.
        return (item.getGame() ? EventType.GAME : EventType.NON_GAME).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == EventType.GAME.ordinal()){
            HomeHeaderGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_game_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new HomeHeaderGame(
                    binding,
                    this);
        } else{
            HomeHeaderNonGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_non_game_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            return new HomeHeaderNonGame(
                    binding,
                    this);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event item = getItems().get(position);

        List<Game> itemGames = null;
        // A null map and a missing event id both leave itemGames null. For example, a game event
        // whose id has no entry in getEventsGames() binds with null games.
        if(homeHeaderData.getEventsGames() != null && homeHeaderData.getEventsGames().containsKey(item.getId())) {
            itemGames = homeHeaderData.getEventsGames().get(item.getId());
        }

        // The holder's own view type is checked instead of re-reading the item, so the cast always
        // matches the class that onCreateViewHolder created for it.
        if(holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((HomeHeaderGame) holder).bind(item, itemGames);
        } else {
            ((HomeHeaderNonGame) holder).bind(item);
        }
    }

    /* UPDATE ITEM */
    public void onUpdate(HomeHeaderData homeHeaderData) {
        // The same null-to-empty rule as the constructor applies when the data is replaced.
        this.homeHeaderData = homeHeaderData;
        setItems(homeHeaderData.getEvents() != null ? homeHeaderData.getEvents() : new ArrayList<>());
        onUpdate();
    }

}
