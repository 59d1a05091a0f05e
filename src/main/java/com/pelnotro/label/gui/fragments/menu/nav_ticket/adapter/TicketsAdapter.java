/*
 * Feeds a RecyclerView with the tickets of one TicketEvent, inflating a data-bound ticket card for
 * each item and handing each TicketHolder the event, the ticket and its position. The adapter
 * keeps the current event so every bind sees the latest one, and it exposes the callback that
 * holders reach through their adapter reference.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.holder.TicketHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;

public class TicketsAdapter extends BaseAdapter<Ticket> {

    @NonNull
    private final OnTicketCallback callback;
    private TicketEvent ticketEvent;

    public TicketsAdapter(@NonNull TicketEvent ticketEvent, @NonNull final OnTicketCallback callback) {
        // A null ticket list is replaced with an empty list, so the base adapter never holds null.
        super(ticketEvent.getTickets() != null ? ticketEvent.getTickets() : new ArrayList<>());
        this.ticketEvent = ticketEvent;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        @NonNull final TicketItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ticket_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // The width is fixed when a holder is created, from the item count at that moment. With
        // two or more tickets each card takes 85% of the app screen width, so 1080 px gives 918
        // px; otherwise the card fills its parent.
        layoutParams.width = getItemCount() > 1 ? (int) (ScreenUtils.getAppScreenWidth() * 0.85) : LinearLayout.LayoutParams.MATCH_PARENT;
        binding.getRoot().setLayoutParams(layoutParams);

        return new TicketHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        @NonNull final Ticket ticket = getItems().get(position);
        ((TicketHolder) holder).bind(this.ticketEvent, ticket, position);
    }

    /**
     * The event is replaced before the items, so later binds pair the new tickets with the new
     * event; a null list again becomes empty.
     */
    public void onUpdate(TicketEvent ticketEvent) {
        this.ticketEvent = ticketEvent;
        this.setItems(ticketEvent.getTickets() != null ? this.ticketEvent.getTickets() : new ArrayList<>());
        this.onUpdate();
    }

    @NonNull
    public OnTicketCallback getCallback() {
        return this.callback;
    }
}
