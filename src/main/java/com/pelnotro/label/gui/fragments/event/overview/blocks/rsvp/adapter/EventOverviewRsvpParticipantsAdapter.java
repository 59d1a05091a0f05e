/*
 * Adapts a list of users to participant cards. Each holder is inflated from the participant layout
 * and gets the current organization once, when it is created. Binding hands the user at the given
 * position, together with the click listener stored at construction, to the holder.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.holder.EventOverviewRsvpParticipant;

import java.util.List;

public class EventOverviewRsvpParticipantsAdapter extends BaseAdapter<User> {

    private final OnItemClickListener<User> listener;

    public EventOverviewRsvpParticipantsAdapter(RecyclerView list, List<User> data, final OnItemClickListener<User> listener) {
        super(list, data);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventOverviewRsvpParticipantBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.event_overview_rsvp_participant,
                parent,
                false
        );
        // The organization is set when the holder is created, not on each bind, so recycled rows
        // keep the value they were created with.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new EventOverviewRsvpParticipant(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position comes from the RecyclerView and indexes the items that BaseAdapter keeps.
        final User user = getItems().get(position);
        ((EventOverviewRsvpParticipant) holder).bind(user, listener);
    }
}
