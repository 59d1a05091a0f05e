// Stand-in server for the BFan API, the ticketing API and the business chat (part of the stand-in
// servers, not a library): the business chat's AppSync API.
package com.telranor.standin;

import static com.telranor.standin.Db.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telranor.standin.Api.Req;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The chat: {@code POST /graphql} with {@code {"operationName": NAME, "variables": {...}}} answers
 * {@code {"data": ...}}. Queries: {@code listConversations}, {@code getMessages} (by conversation
 * id, or by the two members' identity ids, which starts the conversation when there is none; newest
 * first, paged by {@code nextToken}); mutation {@code sendMessage}; subscriptions, long-polled from
 * a cursor: {@code onCreateMessage} (a conversation's new messages, for its participants token)
 * and {@code onConversationUpdated} (the caller's new or updated conversations), each answering
 * {@code {"data": {"items": [...], "cursor": N}}} once something new is there, or after 20 s.
 * Tables: conversations (conversationId, participantsToken, memberIds) and messages
 * (conversationId, type, content, createdAt, authorId).
 */
final class Chat {
    private static final long POLL_MILLIS = 20_000;
    private static final Set<String> TYPES = Set.of("DEFAULT", "BUSINESS_CARD");

    private Chat() {
    }

    static void routes(Api a) {
        a.on("POST", "/graphql", Chat::graphql);
    }

    private static JsonElement graphql(Req r) {
        JsonObject v = r.body.get("variables") instanceof JsonObject ? r.body.getAsJsonObject("variables") : new JsonObject();
        String me = r.me();
        // Operations are chosen by operationName alone, and the GraphQL query text in the body is
        // never read. AppSync instead parses the query document and returns only the fields that
        // the query selects.
        switch (String.valueOf(s(r.body, "operationName"))) {
            case "listConversations":
                return obj("data", where("conversations").filter(c -> strings(c, "memberIds").contains(me))
                        .map(c -> view(c, me, 1)).filter(c -> c.getAsJsonArray("messages").size() > 0)
                        .sorted(Comparator.comparingLong((JsonObject c) -> n(c.getAsJsonArray("messages").get(0).getAsJsonObject(), "createdAt")).reversed()));
            case "getMessages":
                return obj("data", messages(conversation(v, me), v, me));
            case "sendMessage":
                return obj("data", send(v, me));
            // This stub answers subscriptions as ordinary POST replies, long-polled from a cursor
            // for up to 20 s. AppSync instead delivers subscription data over its real-time
            // WebSocket connection.
            case "onCreateMessage": {
                JsonObject c = member(need("conversations", "not_found", "conversationId", s(v, "conversationId")), me);
                if (!same(s(c, "participantsToken"), s(v, "participantsToken"))) throw fail(403, "Unauthorized");
                return poll(v, e -> "message".equals(s(e, "type")) && same(s(e, "conversationId"), s(c, "conversationId")) ? at(e, "message") : null);
            }
            case "onConversationUpdated":
                return poll(v, e -> "conversation".equals(s(e, "type")) && strings(e, "memberIds").contains(me)
                        ? view(need("conversations", "not_found", "conversationId", s(e, "conversationId")), me, 1) : null);
            default:
                throw fail(400, "unknown_operation");
        }
    }

    private static JsonObject member(JsonObject conversation, String me) {
        if (!strings(conversation, "memberIds").contains(me)) throw fail(403, "Unauthorized");
        return conversation;
    }

    /** The conversation of the id, or the one of the two identity ids (the caller's among them), started when new. */
    private static JsonObject conversation(JsonObject v, String me) {
        List<String> ids = strings(v, "identityIds");
        if (ids.isEmpty()) return member(need("conversations", "not_found", "conversationId", s(v, "conversationId")), me);
        if (!ids.contains(me)) throw fail(403, "Unauthorized");
        String other = ids.stream().filter(x -> !x.equals(me)).findFirst().orElse(me);
        need("users", "user_not_found", "identity_id", other);
        return where("conversations").filter(c -> strings(c, "memberIds").containsAll(List.of(me, other))).findFirst()
                .orElseGet(() -> add("conversations", obj("conversationId", id(), "participantsToken", id(), "memberIds", List.of(me, other))));
    }

    /** The conversation as its member sees it: the other members and the newest messages. */
    private static JsonObject view(JsonObject conversation, String me, int messages) {
        return obj("conversationId", s(conversation, "conversationId"), "participantsToken", s(conversation, "participantsToken"),
                "members", strings(conversation, "memberIds").stream().filter(x -> !x.equals(me)).map(x -> find("users", "identity_id", x))
                        .filter(u -> u != null).map(u -> obj("user", BFan.publicUser(u))),
                "messages", newest(conversation).stream().limit(messages).collect(Collectors.toList()));
    }

    private static List<JsonObject> newest(JsonObject conversation) {
        return where("messages", "conversationId", s(conversation, "conversationId"))
                .sorted(Comparator.comparingLong((JsonObject m) -> n(m, "createdAt")).reversed()).map(Chat::message).collect(Collectors.toList());
    }

    private static JsonObject message(JsonObject m) {
        JsonObject author = find("users", "identity_id", s(m, "authorId"));
        return obj("conversationId", s(m, "conversationId"), "type", s(m, "type"), "content", s(m, "content"),
                "createdAt", n(m, "createdAt"), "author", author == null ? obj("identity_id", s(m, "authorId")) : BFan.publicUser(author));
    }

    private static JsonObject messages(JsonObject conversation, JsonObject v, String me) {
        List<JsonObject> all = newest(conversation);
        int from = has(s(v, "nextToken")) ? Integer.parseInt(s(v, "nextToken")) : 0, limit = v.has("limit") ? (int) n(v, "limit") : 20;
        return obj("conversationId", s(conversation, "conversationId"), "conversation", view(conversation, me, 0),
                "messages", page(all, String.valueOf(from), String.valueOf(limit)),
                "nextToken", from + limit < all.size() ? String.valueOf(from + limit) : null);
    }

    /** Adds the caller's message to the conversation and tells its subscribers and its members. */
    private static String send(JsonObject v, String me) {
        JsonObject conversation = member(need("conversations", "not_found", "conversationId", s(v, "conversationId")), me);
        List<String> members = strings(conversation, "memberIds");
        if (!members.contains(s(v, "recipientId")) || !TYPES.contains(s(v, "type")) || !has(s(v, "content"))) throw fail(400, "invalid_request");
        JsonObject m = add("messages", obj("conversationId", s(conversation, "conversationId"), "type", s(v, "type"), "content", s(v, "content"),
                "createdAt", System.currentTimeMillis(), "authorId", me));
        add("chat_events", obj("type", "message", "conversationId", s(m, "conversationId"), "message", message(m)));
        add("chat_events", obj("type", "conversation", "conversationId", s(m, "conversationId"), "memberIds", members));
        Db.class.notifyAll();
        return s(m, "conversationId");
    }

    /**
     * The events after the cursor that the subscription turns into items, waiting for some up to
     * the poll time; without a cursor, only the cursor to start from.
     */
    private static JsonElement poll(JsonObject v, Function<JsonObject, JsonElement> item) {
        List<JsonObject> events = rows("chat_events");
        int cursor = has(s(v, "cursor")) ? (int) n(v, "cursor") : events.size();
        long until = System.currentTimeMillis() + (has(s(v, "cursor")) ? POLL_MILLIS : 0);
        while (true) {
            List<JsonElement> items = events.subList(Math.min(cursor, events.size()), events.size()).stream().map(item).filter(x -> x != null)
                    .collect(Collectors.toList());
            long left = until - System.currentTimeMillis();
            if (!items.isEmpty() || left <= 0) return obj("data", obj("items", items, "cursor", events.size()));
            try {
                Db.class.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return obj("data", obj("items", items, "cursor", cursor));
            }
        }
    }
}
