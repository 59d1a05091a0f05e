/*
 * Declares the remote ticketing API as annotated methods that the AWS API Gateway mobile connector
 * turns into HTTP calls. Each @Operation gives the path template and the HTTP verb. Each
 * @Parameter binds an argument by its name to a path placeholder or a query key, and an argument
 * without one becomes the JSON request body. Responses are parsed into the classes of the model
 * package, such as Ticket, TicketsList and TicketEventsList. Every annotated operation carries an
 * org_id, and the ticket-level calls add a ticket_id path segment, while execute lets a caller
 * send a hand-built ApiRequest and read the raw ApiResponse.
 */
package com.telranor.tickets.sdk;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBarcode;
import com.telranor.tickets.sdk.model.TicketDTList;
import com.telranor.tickets.sdk.model.TicketDTResellInit;
import com.telranor.tickets.sdk.model.TicketETicket;
import com.telranor.tickets.sdk.model.TicketEventsList;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.telranor.tickets.sdk.model.TicketSuccess;
import com.telranor.tickets.sdk.model.TicketUserIntegrations;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingProfileList;
import com.telranor.tickets.sdk.model.TicketsList;

/**
 * The operation paths below are relative to this service's endpoint, and the connector's client
 * factory builds the implementation of this interface at run time.
 */
@Service(endpoint = "")
public interface BFanTicketsApiClient {
    /**
     * This call is sent as PUT, because the annotation sets the verb whatever the method name ends
     * with. org_id fills the path, and the integration, product and event ids go in the query
     * string.
     */
    @Operation(path = "/dematerialize_ticket/{org_id}", method = "PUT")
    Ticket dematerializeTicketOrgIdPost(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "query", name = "product_id") String productId, @Parameter(location = "query", name = "event_id") String eventId);

    /**
     * This call is also a PUT, and both org_id and ticket_id are path segments, while
     * integration_id stays a query parameter.
     */
    @Operation(path = "/donate_ticket/{org_id}/ticket/{ticket_id}", method = "PUT")
    Ticket donateTicketOrgIdTicketTicketIdPost(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "path", name = "ticket_id") String ticketId, @Parameter(location = "query", name = "integration_id") String integrationId);

    @Operation(path = "/dt_listing_create/{org_id}", method = "POST")
    TicketsList dtListingCreateOrgIdPost(@Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "query", name = "event_id") String eventId, @Parameter(location = "path", name = "org_id") String orgId, TicketDTList body);

    /**
     * This call is a PUT with no body, and the listing it targets is named only by the listing_id
     * query parameter.
     */
    @Operation(path = "/dt_listing_delete/{org_id}", method = "PUT")
    TicketsList dtListingDeleteOrgIdPost(@Parameter(location = "query", name = "listing_id") String listingId, @Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "query", name = "event_id") String eventId);

    /**
     * This call takes the same query parameters as the delete call plus a TicketDTList body, and
     * like create it answers with a TicketsList.
     */
    @Operation(path = "/dt_listing_update/{org_id}", method = "POST")
    TicketsList dtListingUpdateOrgIdPost(@Parameter(location = "query", name = "listing_id") String listingId, @Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "query", name = "event_id") String eventId, TicketDTList body);

    /**
     * This GET sends four query parameters, and the returned TicketDTResellInit carries fees,
     * pricing statistics, the tickets in the listing and default bank details.
     */
    @Operation(path = "/dt_resell_init/{org_id}", method = "GET")
    TicketDTResellInit dtResellInitOrgIdGet(@Parameter(location = "query", name = "category_id") String categoryID, @Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "query", name = "event_id") String eventId, @Parameter(location = "query", name = "listing_id") String listingId);

    /**
     * ticket_format is passed through as a plain query value, and this interface does not limit
     * which formats are accepted.
     */
    @Operation(path = "/eticket/{org_id}/ticket/{ticket_id}", method = "GET")
    TicketETicket eticketOrgIdTicketTicketIdGet(@Parameter(location = "path", name = "ticket_id") String ticketId, @Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "ticket_format") String ticketFormat);

    /**
     * Use this for requests that have no typed method: the caller builds the ApiRequest, including
     * its path and verb, and gets back the unparsed ApiResponse.
     */
    ApiResponse execute(ApiRequest request);

    /**
     * This POST carries no body, and both of its identifiers are path segments.
     */
    @Operation(path = "/generate_ticket/{org_id}/ticket/{ticket_id}", method = "POST")
    TicketBarcode generateTicketOrgIdTicketTicketIdPost(@Parameter(location = "path", name = "ticket_id") String ticketId, @Parameter(location = "path", name = "org_id") String orgId);

    /**
     * This call identifies the user by an email query parameter rather than an integration id, and
     * it answers with a TicketSuccess.
     */
    @Operation(path = "/integration_use/{org_id}", method = "PUT")
    TicketSuccess integrationUseOrgIdPut(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "email") String email);

    /**
     * Unlike the donate and dematerialize calls, this one is a POST and carries a TicketSpectator
     * body as JSON.
     */
    @Operation(path = "/lend_ticket/{org_id}", method = "POST")
    Ticket lendTicketOrgIdPost(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_id") String integrationID, @Parameter(location = "query", name = "product_id") String productID, @Parameter(location = "query", name = "event_id") String eventID, TicketSpectator body);

    /**
     * This is the one operation whose org_id is a query parameter and not a path segment, since
     * its path has no placeholder.
     */
    @Operation(path = "/refresh_pin", method = "GET")
    TicketingNewPin refreshPinGet(@Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "query", name = "org_id") String orgId);

    /**
     * The method name says rename, but the request goes to the amend_ticket path. It shares the
     * TicketSpectator body with the lend, spectator and transfer calls.
     */
    @Operation(path = "/amend_ticket/{org_id}/ticket/{ticket_id}", method = "POST")
    Ticket renameTicketOrgIdTicketTicketIdPost(@Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "path", name = "ticket_id") String ticketId, @Parameter(location = "path", name = "org_id") String orgId, TicketSpectator body);

    @Operation(path = "/ticket_spectator/{org_id}/ticket/{ticket_id}", method = "POST")
    Ticket ticketSpectatorOrgIdTicketTicketIdPost(@Parameter(location = "path", name = "ticket_id") String ticketId, @Parameter(location = "path", name = "org_id") String orgId, TicketSpectator body);

    /**
     * integration_ids is a single string, so when there are several ids the caller must combine
     * them before the call. The profile call below takes the same parameter.
     */
    @Operation(path = "/tickets/{org_id}", method = "GET")
    TicketEventsList ticketsOrgIdGet(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_ids") String integrationIDs);

    @Operation(path = "/profile/{org_id}", method = "GET")
    TicketingProfileList ticketsProfileGet(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "integration_ids") String integrationIDs);

    @Operation(path = "/transfer_ticket/{org_id}/ticket/{ticket_id}", method = "POST")
    Ticket transferTicketOrgIdTicketTicketIdPost(@Parameter(location = "query", name = "integration_id") String integrationId, @Parameter(location = "path", name = "ticket_id") String ticketId, @Parameter(location = "path", name = "org_id") String orgId, TicketSpectator body);

    /**
     * Like integrationUseOrgIdPut, this call looks the user up by email in the query string.
     */
    @Operation(path = "/users_integrations/{org_id}", method = "GET")
    TicketUserIntegrations usersIntegrationsOrgIdGet(@Parameter(location = "path", name = "org_id") String orgId, @Parameter(location = "query", name = "email") String email);
}
