package com.telranor.tickets.sdk.model;

/**
 * Answer of a ticketing operation that returns no data.
 */
public class TicketSuccess {
}
