/*
 * Shows the tickets of one TicketEvent as RecyclerView rows, keeping only tickets whose options
 * allow opening them. The filtered list is built in the constructor and rebuilt on each
 * onUpdate(TicketEvent). The event itself is kept so that each bind passes it, together with the
 * ticket and its position, to TicketDetailsHolder. Each holder receives this adapter, which
 * exposes the shared OnTicketCallback through getCallback.
 */
package com.pelnotro.label.gui.screens.tickets.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketDetailsItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.pelnotro.label.gui.screens.tickets.details.holder.TicketDetailsHolder;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailsAdapter extends BaseAdapter<Ticket> {

    /**
     * Nullable, and replaced on every onUpdate; it must stay in step with the item list, because
     * binds combine the two.
     */
    private TicketEvent ticketEvent;
    private final OnTicketCallback callback;

    public TicketDetailsAdapter(@Nullable TicketEvent ticketEvent, @NonNull OnTicketCallback callback) {
        // The filter is static because it runs inside the super call, before any field is
        // assigned; a null event yields an empty list.
        super(getEligibleItems(ticketEvent));
        this.ticketEvent = ticketEvent;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        TicketDetailsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ticket_details_item, parent, false);
        // The organization is set once per created holder, not on each bind, so a recycled row
        // keeps the value it had when it was created.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new TicketDetailsHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TicketDetailsHolder) holder).bind(ticketEvent, getItems().get(position), position);
    }

    public void onUpdate(@Nullable TicketEvent ticketEvent) {
        this.ticketEvent = ticketEvent;
        // The event field is assigned before the items are replaced, so any bind triggered by the
        // refresh sees the new event.
        setItems(getEligibleItems(ticketEvent));
        onUpdate();
    }

    @NonNull
    public OnTicketCallback getCallback() {
        return callback;
    }

    /** Only tickets whose options allow opening them are shown. */
    @NonNull
    private static List<Ticket> getEligibleItems(@Nullable TicketEvent ticketEvent) {
        List<Ticket> items = new ArrayList<>();
        if (ticketEvent != null) {
            for (Ticket ticket : ticketEvent.getTickets()) {
                // A ticket with null options is skipped. For example, tickets with options null,
                // canOpen true and canOpen false leave one item, the second.
                if (ticket.getOptions() != null && ticket.getOptions().getCanOpenTicket())
                    items.add(ticket);
            }
        }
        return items;
    }
}
