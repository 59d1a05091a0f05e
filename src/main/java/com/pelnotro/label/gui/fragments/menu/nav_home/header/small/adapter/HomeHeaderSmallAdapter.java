/*
 * Feeds the events of a HomeHeaderData into two kinds of card, game and non-game, chosen by
 * Event.getGame(). The view type is the ordinal of the matching EventType. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder according to that
 * type. onUpdate swaps in a new event list and then refreshes through BaseAdapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.small.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.HomeHeaderSmallGameItemBinding;
import com.pelnotro.label.databinding.HomeHeaderSmallNonGameItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.small.holder.HomeHeaderSmallGame;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.small.holder.HomeHeaderSmallNonGame;
import com.pelnotro.label.logic.models.HomeHeaderData;

public class HomeHeaderSmallAdapter extends BaseAdapter<Event> {

    public HomeHeaderSmallAdapter(RecyclerView recyclerView, HomeHeaderData response) {
        // The event list is handed to BaseAdapter, which keeps it as the items read by getItems.
        super(recyclerView, response.getEvents());
    }

    @Override
    public int getItemViewType(int position) {
        final Event event = getItems().get(position);
        return event.getGame() ? EventType.GAME.ordinal() : EventType.NON_GAME.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the GAME ordinal gets the non-game layout and holder.
        if (viewType == EventType.GAME.ordinal()) {
            HomeHeaderSmallGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_small_game_item, parent, false);
            // The organization is set on the binding once, when the holder is created, not on each
            // bind.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeHeaderSmallGame(binding, this);
        } else {
            HomeHeaderSmallNonGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_small_non_game_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeHeaderSmallNonGame(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Event event = getItems().get(position);
        // The holder's own view type decides the cast; it always matches the class created for
        // that type in onCreateViewHolder.
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((HomeHeaderSmallGame) holder).bind(event);
        } else {
            ((HomeHeaderSmallNonGame) holder).bind(event);
        }
    }

    /**
     * Called from the fragment's addEvents on every refresh after the first; the items are
     * replaced before BaseAdapter.onUpdate runs so the refresh sees the new list.
     */
    public void onUpdate(HomeHeaderData response) {
        setItems(response.getEvents());
        onUpdate();
    }
}
