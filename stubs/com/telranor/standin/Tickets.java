// Stand-in server for the BFan API, the ticketing API and the business chat (part of the stand-in
// servers, not a library): the operations of BFanTicketsApiClient that the app calls.
package com.telranor.standin;

import static com.telranor.standin.Db.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telranor.standin.Api.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The ticketing API. Tables: ticket_integrations (an email's ticketing account: id, email, pin),
 * ticket_events (an event with its tickets, each owned by the integration of its
 * {@code user_integration_id}), ticketing_profiles (by integration_id), ticket_listings (resale
 * listings) and ticket_sponsors (the partner shown among an organization's ticket events). A
 * ticket operation acts only on a ticket of the integration that the call names.
 */
final class Tickets {
    private Tickets() {
    }

    static void routes(Api a) {
        a.on("GET", "/users_integrations/{org_id}", r -> obj("ticketing", where("ticket_integrations", "org_id", org(r))
                .filter(i -> String.valueOf(r.s("email")).equalsIgnoreCase(s(i, "email"))).map(i -> obj("id", s(i, "id")))));
        a.on("GET", "/tickets/{org_id}", r -> {
            List<String> ids = split(r.s("integration_ids"));
            return obj("Items", where("ticket_events", "org_id", org(r)).map(e -> {
                JsonObject view = copy(e);
                view.add("tickets", json(tickets(view).filter(t -> ids.contains(s(t, "user_integration_id")))));
                return view;
            }).filter(e -> e.getAsJsonArray("tickets").size() > 0).sorted(Comparator.comparingLong(e -> ms(n(e, "start_time")))),
                    "Sponsor", where("ticket_sponsors", "org_id", org(r)).findFirst().orElse(null));
        });
        a.on("GET", "/profile/{org_id}", r -> obj("Items", where("ticketing_profiles", "org_id", org(r))
                .filter(p -> split(r.s("integration_ids")).contains(s(p, "integration_id")))));
        a.on("GET", "/refresh_pin", r -> {
            JsonObject integration = need("ticket_integrations", "refresh_pin_failed", "id", r.s("integration_id"), "org_id", org(r));
            integration.addProperty("pin", digits(4));
            where("ticketing_profiles", "integration_id", s(integration, "id")).forEach(p -> pin(p, s(integration, "pin")));
            return obj("new_pin", s(integration, "pin"));
        });
        a.on("PUT", "/dematerialize_ticket/{org_id}", r -> {
            JsonObject ticket = product(r), options = child(ticket, "options");
            if (!ticket.has("barcode")) ticket.addProperty("barcode", digits(12));
            options.addProperty("display_code_type", "display_code");
            options.addProperty("display_code_dematerialize_date", now());
            return ticket;
        });
        a.on("POST", "/lend_ticket/{org_id}", r -> spectator(product(r), r));
        a.on("POST", "/amend_ticket/{org_id}/ticket/{ticket_id}", r -> {
            JsonObject ticket = ticket(r);
            if (!b(ticket, "options.is_spectator_amendable")) throw fail(400, "amend_ticket_failed");
            return spectator(ticket, r);
        });
        a.on("PUT", "/donate_ticket/{org_id}/ticket/{ticket_id}", r -> handOver(ticket(r), "donated_by", null));
        a.on("POST", "/transfer_ticket/{org_id}/ticket/{ticket_id}", r -> {
            String email = s(r.body, "email");
            if (!has(email)) throw fail(400, "submit_transfer_error");
            JsonObject ticket = spectator(ticket(r), r);
            JsonObject to = where("ticket_integrations", "org_id", org(r)).filter(i -> email.equalsIgnoreCase(s(i, "email"))).findFirst().orElse(null);
            return handOver(ticket, "transferred_by", to == null ? null : s(to, "id"));
        });
        a.on("POST", "/dt_listing_create/{org_id}", r -> offer(r, obj("listing_id", id(), "org_id", org(r),
                "event_id", r.s("event_id"), "integration_id", s(integration(r), "id"))));
        a.on("POST", "/dt_listing_update/{org_id}", r -> offer(r, listing(r)));
        a.on("PUT", "/dt_listing_delete/{org_id}", r -> {
            JsonObject listing = listing(r);
            rows("ticket_listings").remove(listing);
            return obj("items", listed(listing).peek(t -> child(t, "listing_info").addProperty("is_listing_active", false)));
        });
        a.on("GET", "/dt_resell_init/{org_id}", r -> {
            JsonObject event = event(r), integration = integration(r);
            DoubleSummaryStatistics prices = where("ticket_listings", "org_id", org(r), "event_id", s(event, "id"))
                    .flatMap(l -> listed(l).filter(t -> !has(r.s("category_id")) || r.s("category_id").equals(s(t, "category_id")))
                            .map(t -> items(l).stream().filter(i -> same(s(i, "ticket_id"), s(t, "ticket_id"))).findFirst().orElse(null)))
                    .filter(i -> i != null).mapToDouble(i -> d(i, "price")).summaryStatistics();
            JsonObject listing = has(r.s("listing_id")) ? listing(r) : null;
            return obj("fees_percentage", d(event, "fees_percentage"), "max_tickets_per_listing", n(event, "max_tickets_per_listing"),
                    "pricing_stats", prices.getCount() == 0 ? new JsonArray() : json(List.of(obj("min_price", prices.getMin(),
                            "max_price", prices.getMax(), "average_price", prices.getAverage(), "number_of_tickets", prices.getCount()))),
                    "listing", listing == null ? new JsonArray() : items(listing), "default_banking_information", at(integration, "default_banking_information"));
        });
    }

    static String org(Req r) {
        return s(need("organizations", "org_not_found", "id", r.s("org_id")), "id");
    }

    static JsonObject integration(Req r) {
        return need("ticket_integrations", "not_found", "id", r.s("integration_id"), "org_id", org(r));
    }

    /** Sets the text of the profile's blocks that show the PIN (those of the refresh_pin action), at any depth. */
    static void pin(JsonElement e, String pin) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> pin(x, pin));
        if (!e.isJsonObject()) return;
        e.getAsJsonObject().entrySet().forEach(field -> pin(field.getValue(), pin));
        if ("refresh_pin".equals(s(e.getAsJsonObject(), "block_action"))) e.getAsJsonObject().addProperty("block_text", pin);
    }

    static JsonObject event(Req r) {
        return need("ticket_events", "not_found", "id", r.s("event_id"), "org_id", org(r));
    }

    static Stream<JsonObject> tickets(JsonObject event) {
        return list(event, "tickets").asList().stream().map(JsonElement::getAsJsonObject);
    }

    /** The ticket of the path's id, owned by the integration of the call. */
    static JsonObject ticket(Req r) {
        String owner = s(integration(r), "id");
        return where("ticket_events", "org_id", org(r)).flatMap(Tickets::tickets)
                .filter(t -> same(s(t, "ticket_id"), r.s("ticket_id")) && same(s(t, "user_integration_id"), owner))
                .findFirst().orElseThrow(() -> fail(404, "not_found"));
    }

    /** The ticket of the event's product, owned by the integration of the call. */
    static JsonObject product(Req r) {
        String owner = s(integration(r), "id");
        return tickets(event(r)).filter(t -> same(s(t, "product_id"), r.s("product_id")) && same(s(t, "user_integration_id"), owner))
                .findFirst().orElseThrow(() -> fail(404, "not_found"));
    }

    static JsonObject spectator(JsonObject ticket, Req r) {
        ticket.add("spectator", obj("firstname", s(r.body, "firstname"), "lastname", s(r.body, "lastname"), "email", s(r.body, "email")));
        return ticket;
    }

    /** Gives the ticket away (to the integration, when known): it leaves its owner's list. */
    static JsonObject handOver(JsonObject ticket, String byKey, String to) {
        if (b(ticket, "listing_info.is_listing_active")) throw fail(400, "ticket_listed");
        ticket.addProperty(byKey, s(ticket, "user_integration_id"));
        if (to != null) ticket.addProperty("user_integration_id", to);
        else ticket.remove("user_integration_id");
        return ticket;
    }

    static JsonObject listing(Req r) {
        return need("ticket_listings", "not_found", "listing_id", r.s("listing_id"), "integration_id", s(integration(r), "id"));
    }

    static List<JsonObject> items(JsonObject listing) {
        return list(listing, "Items").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    /** The tickets that the listing offers. */
    static Stream<JsonObject> listed(JsonObject listing) {
        List<String> ids = items(listing).stream().map(i -> s(i, "ticket_id")).collect(Collectors.toList());
        return where("ticket_events", "org_id", s(listing, "org_id"), "id", s(listing, "event_id")).flatMap(Tickets::tickets)
                .filter(t -> ids.contains(s(t, "ticket_id")));
    }

    /**
     * Puts the body's tickets, at their prices, in the listing (for sale), in place of what it held;
     * an item without a price or bank details keeps those that the listing held for its ticket.
     */
    static JsonElement offer(Req r, JsonObject listing) {
        JsonObject event = event(r);
        List<JsonObject> items = new ArrayList<>(), tickets = new ArrayList<>();
        for (JsonElement e : list(r.body, "Items")) {
            JsonObject item = e.getAsJsonObject();
            items(listing).stream().filter(i -> same(s(i, "ticket_id"), s(item, "ticket_id"))).findFirst().ifPresent(held -> {
                for (String key : List.of("price", "banking_informations", "banking_informations_id")) {
                    if (at(item, key) == null && held.has(key)) item.add(key, held.get(key));
                }
            });
            JsonObject ticket = tickets(event).filter(t -> same(s(t, "ticket_id"), s(item, "ticket_id"))
                    && same(s(t, "user_integration_id"), s(listing, "integration_id"))).findFirst().orElseThrow(() -> fail(404, "not_found"));
            if (d(item, "price") <= 0 || at(ticket, "resell_info.min_allowed_price") != null && d(item, "price") < d(ticket, "resell_info.min_allowed_price")
                    || at(ticket, "resell_info.max_allowed_price") != null && d(item, "price") > d(ticket, "resell_info.max_allowed_price")) {
                throw fail(400, "ticket_option_sell_price_error_message");
            }
            if (!has(s(item, "banking_informations_id")) && !has(s(item, "banking_informations.IBAN"))) {
                throw fail(400, "ticket_option_sell_bank_error_message");
            }
            items.add(item);
            tickets.add(ticket);
        }
        if (n(event, "max_tickets_per_listing") > 0 && items.size() > n(event, "max_tickets_per_listing")) throw fail(400, "invalid_request");
        listed(listing).forEach(t -> child(t, "listing_info").addProperty("is_listing_active", false));
        listing.add("Items", json(items));
        if (!rows("ticket_listings").contains(listing)) add("ticket_listings", listing);
        for (JsonObject ticket : tickets) ticket.add("listing_info", obj("is_listing_active", true, "listing_id", s(listing, "listing_id")));
        items.stream().map(i -> at(i, "banking_informations")).filter(x -> x != null).reduce((first, last) -> last)
                .ifPresent(bank -> integration(r).add("default_banking_information", bank.deepCopy()));
        return obj("items", tickets);
    }
}
