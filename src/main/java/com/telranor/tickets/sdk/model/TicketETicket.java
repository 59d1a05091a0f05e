package com.telranor.tickets.sdk.model;

/**
 * Electronic ticket document of a ticket.
 */
public class TicketETicket {
}
