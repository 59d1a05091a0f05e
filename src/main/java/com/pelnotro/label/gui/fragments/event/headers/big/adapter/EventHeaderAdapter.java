/*
 * Feeds a RecyclerView of large event headers from a list of Event models, choosing one of two
 * layouts per row by whether the event is a game. getItemViewType turns that flag into an
 * EventType ordinal. onCreateViewHolder inflates the matching data-binding layout, sets the
 * organization on it and wraps it in a game or non-game holder. onBindViewHolder then passes the
 * row's Event to that holder's bind, which starts the row's live listener.
 */
package com.pelnotro.label.gui.fragments.event.headers.big.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.EventHeaderGameItemBinding;
import com.pelnotro.label.databinding.EventHeaderNonGameItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.event.headers.big.holder.EventHeaderGame;
import com.pelnotro.label.gui.fragments.event.headers.big.holder.EventHeaderNonGame;

import java.util.List;

public class EventHeaderAdapter extends BaseAdapter<Event> {

    public EventHeaderAdapter(RecyclerView _recyclerView, List<Event> _models) {
        super(_recyclerView, _models);
    }

    /**
     * @param position: item position
     * @return: general type with the possibilities (GAME and NON_GAME)
     */
    @Override
    public int getItemViewType(int position) {
        // A true getGame() gives GAME and false gives NON_GAME. The ordinal is the int that
        // RecyclerView passes to onCreateViewHolder and later reports through
        // holder.getItemViewType().
        return (getItems().get(position).getGame() ? EventType.GAME : EventType.NON_GAME).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Only the GAME ordinal builds a game holder; every other view type falls through to the
        // non-game layout.
        if (viewType == EventType.GAME.ordinal()) {
            EventHeaderGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_header_game_item, parent, false);
            // The organization is set once, when the holder is inflated, from the
            // GlobalOrganization singleton; bind does not set it again.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new EventHeaderGame(binding, this);
        }
        else {
            EventHeaderNonGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_header_non_game_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new EventHeaderNonGame(binding, this);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Event event = getItems().get(position);
        // The cast follows the holder's own view type, which is the type it was created with, so
        // each holder goes down the bind path that matches its class.
        if (holder.getItemViewType() == EventType.GAME.ordinal())
            ((EventHeaderGame) holder).bind(event);
        else
            ((EventHeaderNonGame) holder).bind(event);
    }
}
