/*
 * Adapter for the custom link carousel. It keeps the link list in BaseAdapter and binds each
 * position's link to an EventOverviewCardHolder inflated from event_overview_card_item. The click
 * listener given at construction is passed to every holder on each bind, so taps reach whoever
 * built the adapter.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.cards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinksEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewCardItemBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.cards.holders.EventOverviewCardHolder;

import java.util.List;

public class EventOverviewCardsAdapter extends BaseAdapter<CustomLinksEvent> {

    /**
     * Shared by all cards. It may be null, because the holder checks it before calling it.
     */
    private final OnItemClickListener<CustomLinksEvent> listener;

    public EventOverviewCardsAdapter(RecyclerView recyclerView, List<CustomLinksEvent> items, OnItemClickListener<CustomLinksEvent> listener) {
        super(recyclerView, items);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself. The parent is still passed so that its layout params apply.
        EventOverviewCardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_card_item, parent, false);
        return new EventOverviewCardHolder(binding, this);
    }

    /**
     * The cast holds because onCreateViewHolder only creates EventOverviewCardHolder. The listener
     * is handed over again on every bind because views are recycled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EventOverviewCardHolder) holder).bind(getItems().get(position), listener);
    }
}
