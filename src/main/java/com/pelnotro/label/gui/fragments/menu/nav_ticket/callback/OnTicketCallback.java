/*
 * Callback that a ticket list's host implements to react when a ticket is updated, when its
 * details are opened, or when a bottom-bar block operation is started.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket.callback;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;

public interface OnTicketCallback {
    void onUpdate(TicketEvent ticketEvent, Ticket ticket);
    void onOpenDetails(TicketEvent ticketEvent, Ticket ticket);
    void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock bottomBarDataBlock);

}
