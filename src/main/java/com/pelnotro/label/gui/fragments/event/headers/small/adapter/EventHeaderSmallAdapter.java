/*
 * Feeds a RecyclerView of compact event headers. Each row uses a game or non-game layout according
 * to the event's game flag. View types, inflation and binding follow the same path as the large
 * header adapter, but with the smaller layouts and holders. onUpdate(HomeHeaderData) replaces the
 * whole list with that data's events and then calls the inherited no-argument onUpdate.
 */
package com.pelnotro.label.gui.fragments.event.headers.small.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.EventHeaderSmallGameItemBinding;
import com.pelnotro.label.databinding.EventHeaderSmallNonGameItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.event.headers.small.holder.EventHeaderSmallGame;
import com.pelnotro.label.gui.fragments.event.headers.small.holder.EventHeaderSmallNonGame;
import com.pelnotro.label.logic.models.HomeHeaderData;

import java.util.List;

public class EventHeaderSmallAdapter extends BaseAdapter<Event> {

    public EventHeaderSmallAdapter(RecyclerView _recyclerView, List<Event> _models) {
        super(_recyclerView, _models);
    }

    /**
     * @param position: item position
     * @return: general type with the possibilities (GAME and NON_GAME)
     */
    @Override
    public int getItemViewType(int position) {
        // Maps true to GAME and false to NON_GAME; the ordinal returned here is what
        // onCreateViewHolder and holder.getItemViewType() compare against.
        return (getItems().get(position).getGame() ? EventType.GAME : EventType.NON_GAME).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Any view type other than the GAME ordinal gets the non-game small layout.
        if (viewType == EventType.GAME.ordinal()) {
            EventHeaderSmallGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_header_small_game_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new EventHeaderSmallGame(binding, this);
        }
        else {
            EventHeaderSmallNonGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_header_small_non_game_item, parent, false);
            // The organization is set only at inflation, so it is read once per holder.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new EventHeaderSmallNonGame(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Event event = getItems().get(position);
        // Casts by the holder's recorded view type, which matches the class onCreateViewHolder
        // built.
        if (holder.getItemViewType() == EventType.GAME.ordinal())
            ((EventHeaderSmallGame) holder).bind(event);
        else
            ((EventHeaderSmallNonGame) holder).bind(event);
    }

    /**
     * Swaps in the events from _data before the inherited onUpdate runs, so that call already sees
     * the new list.
     */
    public void onUpdate(HomeHeaderData _data) {
        setItems(_data.getEvents());
        onUpdate();
    }
}
