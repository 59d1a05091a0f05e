/*
 * Supplies timeline rows for a list of commentaries. It inflates one data-bound row layout per
 * holder and gives each holder the commentary at its position plus the click listener. Holders
 * also receive the adapter itself, so while binding they can read the event and the full item
 * list.
 */
package com.pelnotro.label.gui.fragments.event.timeline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Commentary;
import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventTimeLineItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.timeline.holder.EventTimeLineHolder;

import java.util.List;

public class EventTimeLineAdapter extends BaseAdapter<Commentary> {

    private final OnItemClickListener<Commentary> listener;
    private final Event event;

    public EventTimeLineAdapter(final Event event, final List<Commentary> items, final OnItemClickListener<Commentary> listener) {
        super(items);
        this.event = event;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventTimeLineItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_time_line_item, parent, false);
        // The organization is put on the binding once, when the holder is created, not on each
        // bind.
        dataBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new EventTimeLineHolder(dataBinding, EventTimeLineAdapter.this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Commentary commentary = ((List<Commentary>) getItems()).get(position);
        ((EventTimeLineHolder) holder).bind(commentary, listener);
    }

    /**
     * Read by holders to pick the symbol shown on start and end entries.
     */
    public Event getEvent() {
        return event;
    }

}
