package com.telranor.tickets.sdk.model;

/**
 * Address of a ticketing partner.
 */
public class TicketPartnerDetailsAddress {
}
