package com.telranor.tickets.sdk.model;

/**
 * Barcode generated for a ticket.
 */
public class TicketBarcode {
}
