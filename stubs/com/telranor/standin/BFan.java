// Stand-in server for the BFan API, the ticketing API and the business chat (part of the stand-in
// servers, not a library): the operations of BFanApiClient that the app calls.
package com.telranor.standin;

import static com.telranor.standin.Db.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telranor.standin.Api.Req;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The BFan API: reads filter by organization, segments, business type and their own parameters,
 * page by offset/limit (or token) and translate to the locale header; writes act for the caller.
 * Tables: organizations, users, events, news_posts, social_posts, games, answers, rewards,
 * redeems, partners, players, seasons, rankings, assets, votes, reports, videos, notifications,
 * subscriber_cards, subscriber_card_codes, and the caller's records (checkins, rsvps, moods, rates,
 * transactions...). A verification or invitation code that the real service would mail is printed.
 */
final class BFan {
    private static final Set<String> PUBLIC_USER_KEYS = Set.of("identity_id", "org_id", "username", "display_name",
            "firstname", "lastname", "photoURL", "avatar", "points", "business_data", "business_org_ids");
    private static final Set<String> KEPT_USER_KEYS = Set.of("identity_id", "points", "emails", "business_org_ids",
            "login_count", "last_login", "consents_last_version", "access_token", "auth_code");
    private static final Set<String> PICTURE_EXTENSIONS = Set.of("jpg", "jpeg", "png", "gif", "webp", "heic");

    private BFan() {
    }

    static void routes(Api a) {
        // a game's details may be given as JSON text, as the API sends them
        rows("games").stream().filter(g -> at(g, "details") != null && at(g, "details").isJsonPrimitive())
                .forEach(g -> g.add("details", JsonParser.parseString(s(g, "details"))));
        a.on("GET", "/action_points/{org_id}", r -> loc(obj("actions", where("action_points", "org_id", org(r))), r));
        a.on("GET", "/asset", r -> assetView(need("assets", "not_found", "id", r.s("asset_id"), "org_id", org(r)), r));
        a.on("PUT", "/asset_upload", BFan::assetUpload);
        a.on("PUT", "/asset_upload_finish/{encode_id}", r -> {
            JsonObject asset = need("assets", "not_found", "id", r.s("asset_id"), "encode_id", r.s("encode_id"), "inserted_by", r.me());
            asset.remove("upload_state");
            award(me(r), "photo");
            return ok();
        });
        a.on("GET", "/assets", BFan::assets);
        a.on("GET", "/avatars", r -> obj("items", rows("avatars")));
        a.on("GET", "/business_goals", r -> obj("items", rows("business_goals")));
        a.on("POST", "/checkin", BFan::checkin);
        a.on("PUT", "/com_cards/action", r -> {
            need("com_cards", "not_found", "id", r.s("card_id"));
            mine("com_card_actions", r, "card_id", r.s("card_id")).findFirst()
                    .orElseGet(() -> add("com_card_actions", obj("identity_id", r.me(), "card_id", r.s("card_id"))))
                    .addProperty("action", r.s("action"));
            return ok();
        });
        a.on("GET", "/com_cards", r -> obj("items", page(where("com_cards", "org_id", org(r))
                .filter(c -> seen(c, r) && !("false".equals(r.s("interacted")) && action(c, r, "dismissed")))
                .map(c -> with(c, "is_tapped", action(c, r, "tapped"))).collect(Collectors.toList()), r.s("offset"), r.s("limit"))));
        a.on("POST", "/consent", r -> {
            upsert("device_consents", r.body, "uuid", r.s("uuid"), "org_id", org(r));
            JsonObject user = r.caller == null ? null : find("users", "identity_id", r.caller);
            if (user != null) user.add("consent", copy(r.body));
            return ok();
        });
        a.on("POST", "/device/preferences", r -> {
            upsert("devices", r.body, "device_id", r.s("device_id")).addProperty("identity_id", r.caller);
            return ok();
        });
        a.on("POST", "/email_auth_check", r -> {
            String email = String.valueOf(r.s("email")).toLowerCase();
            return obj("whitelisted", where("email_whitelist", "org_id", org(r)).map(w -> String.valueOf(s(w, "email")).toLowerCase())
                    .anyMatch(w -> w.equals(email) || w.startsWith("@") && email.endsWith(w)));
        });
        a.on("POST", "/endpoint-registration", r -> {
            JsonObject endpoint = find("endpoints", "token", r.s("token"));
            if (endpoint == null) endpoint = add("endpoints", obj("endpoint_arn", "arn:standin:endpoint/" + id()));
            for (String key : List.of("token", "org_id", "segments", "filters")) if (r.body.has(key)) endpoint.add(key, r.body.get(key));
            endpoint.addProperty("identity_id", r.caller);
            return obj("endpoint_arn", s(endpoint, "endpoint_arn"));
        });
        a.on("GET", "/events/{event_id}", r -> loc(eventView(event(r), r), r));
        a.on("GET", "/events", BFan::events);
        a.on("GET", "/food_drinks/{org_id}", r -> loc(obj("items", where("food_drinks", "org_id", org(r))
                .filter(p -> seen(p, r) && homepage(p, r))), r));
        a.on("GET", "/game", r -> obj("item", gameView(need("games", "game_not_found", "id", r.s("game_id"), "org_id", org(r)), r)));
        a.on("GET", "/games", BFan::games);
        a.on("GET", "/ladder/{org_id}", r -> {
            JsonObject ladder = (JsonObject) at(organization(r), "levels_ladder");
            return ladder != null ? ladder : obj("levels", new JsonArray());
        });
        a.on("GET", "/latest_videos", BFan::latestVideos);
        a.on("POST", "/lineup_answers", r -> answer(r, "game_id", "lineup"));
        a.on("GET", "/moods", BFan::moods);
        a.on("POST", "/moods", r -> {
            JsonObject event = event(r);
            need("moods", "not_found", "mood_id", r.s("mood_id"), "org_id", s(event, "org_id"));
            me(r);
            upsert("mood_votes", obj("mood_id", r.s("mood_id")), "identity_id", r.me(), "event_id", r.s("event_id"));
            return ok();
        });
        a.on("POST", "/mvp_answer", r -> answer(r, "mvp_id", "mvp"));
        a.on("GET", "/news_posts", r -> loc(obj("items", page(where("news_posts", "org_id", org(r))
                .filter(p -> seen(p, r) && (!has(r.s("type")) || !p.has("type") || r.s("type").equals(s(p, "type"))) && between(p, "timestamp", r))
                .sorted(latest("timestamp")).collect(Collectors.toList()), r.s("offset"), r.s("limit"))), r));
        a.on("GET", "/notifications", r -> obj("items", page(where("notifications", "org_id", org(r))
                .filter(x -> ("true".equals(r.s("personal")) ? r.caller != null && r.caller.equals(s(x, "identity_id")) : !x.has("identity_id"))
                        && between(x, "timestamp", r))
                .sorted(latest("timestamp")).collect(Collectors.toList()), r.s("offset"), r.s("limit"))));
        a.on("GET", "/onboarding", r -> {
            JsonObject onboarding = find("onboarding", "org_id", org(r));
            return onboarding != null ? onboarding : obj("screens", new JsonArray());
        });
        a.on("GET", "/organization", r -> loc(with(organization(r), "following",
                r.caller != null && find("users", "identity_id", r.caller, "org_id", r.s("org_id")) != null), r));
        a.on("GET", "/partners/{org_id}", r -> obj("items", where("partners", "org_id", org(r))
                .filter(p -> seen(p, r) && (!has(r.s("category")) || r.s("category").equals(s(p, "details.category")))
                        && (!"true".equals(r.s("homepage")) || b(p, "homepage")) && (!"true".equals(r.s("match_day")) || b(p, "match_day")))
                .sorted(Comparator.comparingLong(p -> n(p, "details.index")))));
        a.on("POST", "/poll_answer", r -> answer(r, "poll_id", "poll"));
        a.on("POST", "/predict", r -> answer(r, "prediction_id", "prediction"));
        a.on("POST", "/quizz_answer", r -> answer(r, "question_id", "question"));
        a.on("PUT", "/raffle_play", r -> answer(r, "raffle_id", "raffle"));
        a.on("GET", "/rankings_advanced", BFan::rankings);
        a.on("GET", "/rates", BFan::rates);
        a.on("POST", "/rates", r -> {
            event(r);
            me(r);
            long value = n(r.body, "rate_value");
            if (value < 1 || value > 10) throw fail(400, "invalid_request");
            upsert("rates", obj("rate_value", value), "event_id", r.s("event_id"), "identity_id", r.me());
            return ok();
        });
        a.on("GET", "/reach5/get_refresh_token", r -> tokens(r, true));
        a.on("GET", "/reach5/refresh_token", r -> tokens(r, true));
        a.on("POST", "/redeem_activate/{redeem_id}", r -> {
            JsonObject redeem = need("redeems", "redeem_not_found", "id", r.s("redeem_id"), "identity_id", r.me());
            // a voucher or e-shop code is activated; an order that the club sent is marked as received
            if (!List.of("activatable", "processed").contains(s(redeem, "status"))) throw fail(400, "redeem_status_invalid");
            redeem.addProperty("status", "processed".equals(s(redeem, "status")) ? "received" : "active");
            redeem.addProperty("tab", "history");
            redeem.addProperty("update_time", now());
            return redeem;
        });
        a.on("GET", "/redeem", r -> obj("items", page(mine("redeems", r, "org_id", org(r)).sorted(latest("update_time"))
                .collect(Collectors.toList()), r.s("offset"), r.s("limit"))));
        a.on("POST", "/redeem", BFan::redeem);
        a.on("GET", "/redeem/{redeem_id}", r -> need("redeems", "redeem_not_found", "id", r.s("redeem_id"), "identity_id", r.me()));
        a.on("PUT", "/report", r -> {
            if (has(r.s("asset_id"))) need("assets", "not_found", "id", r.s("asset_id"));
            if (has(r.s("user_id"))) need("users", "user_not_found", "identity_id", r.s("user_id"));
            if (mine("reports", r, "asset_id", r.s("asset_id"), "user_id", r.s("user_id"), "type", r.s("type")).findAny().isPresent()) {
                throw fail(400, "already_reported");
            }
            add("reports", obj("identity_id", r.me(), "org_id", r.s("org_id"), "asset_id", r.s("asset_id"), "user_id", r.s("user_id"), "type", r.s("type")));
            return ok();
        });
        a.on("GET", "/rewards", r -> obj("items", where("rewards", "org_id", org(r))
                .filter(x -> seen(x, r) && (!has(r.s("partner_id")) || r.s("partner_id").equals(s(x, "details.sponsor.id"))))));
        a.on("GET", "/roster", r -> {
            JsonObject event = has(r.s("event_id")) ? event(r) : null;
            List<String> roster = strings(event, "roster");
            return obj("items", where("players", "org_id", org(r)).filter(p -> roster.isEmpty() || roster.contains(s(p, "id"))));
        });
        a.on("POST", "/rsvp/answer", BFan::rsvp);
        a.on("GET", "/rsvp/status", r -> {
            List<JsonObject> rsvps = where("rsvps", "event_id", s(event(r), "id")).collect(Collectors.toList());
            for (int i = 0; i < rsvps.size(); i++) if (same(r.caller, s(rsvps.get(i), "identity_id"))) return obj("position", i + 1);
            return new JsonObject();
        });
        a.on("GET", "/rsvp/users", BFan::rsvpUsers);
        a.on("GET", "/seasons", r -> obj("items", where("seasons", "org_id", org(r))));
        a.on("GET", "/shop_products/{org_id}", r -> obj("items", where("shop_products", "org_id", org(r))
                .filter(p -> seen(p, r) && homepage(p, r)).sorted(Comparator.comparingLong(p -> n(p, "position")))));
        a.on("POST", "/signin", BFan::signin);
        a.on("GET", "/social_posts", r -> obj("items", page(where("social_posts", "org_id", org(r), "event_id", r.s("event_id"))
                .filter(p -> seen(p, r) && (!has(r.s("social_type")) || r.s("social_type").equals(s(p, "social")))
                        && (!has(r.s("created_by")) || r.s("created_by").equals(s(p, "created_by")))
                        && (!has(r.s("message")) || contains(s(p, "message"), r.s("message"))) && between(p, "timestamp", r))
                .sorted(latest("timestamp")).collect(Collectors.toList()), r.s("offset"), r.s("limit"))));
        a.on("GET", "/special_segments", r -> {
            Map<Boolean, List<JsonObject>> byLanguage = where("segments", "org_id", org(r))
                    .collect(Collectors.partitioningBy(x -> "language".equals(s(x, "category")) || String.valueOf(s(x, "id")).startsWith("lang_")));
            return obj("languages", byLanguage.get(true), "favorites", byLanguage.get(false));
        });
        a.on("POST", "/sso/exchange_code", r -> tokens(r, false));
        a.on("POST", "/sso/refresh_token", r -> tokens(r, false));
        a.on("GET", "/stickers", r -> obj("stickers", where("sticker_packs", "org_id", org(r)).filter(x -> seen(x, r))));
        a.on("GET", "/subscriber_cards/{org_id}", r -> obj("items", where("subscriber_cards", "org_id", org(r))));
        a.on("GET", "/users/consents", r -> obj("items", consents(r)));
        a.on("POST", "/users/consents", r -> {
            JsonObject user = me(r);
            for (JsonElement c : list(r.body, "consents")) {
                upsert("user_consents", obj("accepted", b(c.getAsJsonObject(), "accepted")),
                        "identity_id", r.me(), "org_id", org(r), "consent_id", s(c.getAsJsonObject(), "consent_id"));
            }
            user.addProperty("consents_last_version", n(organization(r), "info.consents_last_version"));
            return ok();
        });
        a.on("DELETE", "/users/account", r -> {
            rows("users").remove(me(r));
            return ok();
        });
        a.on("DELETE", "/users/avatars/{org_id}", r -> {
            me(r).remove("avatar");
            return ok();
        });
        a.on("PUT", "/users/avatars", r -> {
            JsonObject user = me(r), avatar = need("avatars", "not_found", "id", r.s("avatar_id"));
            if (n(avatar, "level") > Math.max(1, n(user, "points.current_level"))) throw fail(400, "avatar_level_locked");
            user.add("avatar", copy(avatar));
            return ok();
        });
        a.on("POST", "/users/business_code", r -> {
            JsonObject invitation = need("business_invitations", "business_code_not_found", "org_id", org(r), "code", r.s("code"));
            if (invitation.has("used_by")) throw fail(400, "already_approved");
            return invitation;
        });
        a.on("GET", "/users/business", r -> obj("items", page(rows("users").stream()
                .filter(u -> strings(u, "business_org_ids").contains(org(r)) && (!has(r.s("search"))
                        || Stream.of("firstname", "lastname", "username", "business_data.company").anyMatch(k -> contains(s(u, k), r.s("search")))))
                .map(BFan::publicUser).collect(Collectors.toList()), r.s("offset"), r.s("limit"))));
        a.on("POST", "/users/business-signout/{org_id}", r -> {
            list(me(r), "business_org_ids").remove(text(org(r)));
            return ok();
        });
        a.on("DELETE", "/users/email-alt", r -> {
            JsonObject item = email(me(r), r.s("email"));
            if (b(item, "is_primary")) throw fail(400, "user_email_primary_already_used");
            list(me(r), "emails").remove(item);
            return ok();
        });
        a.on("POST", "/users/email-primary", r -> {
            JsonObject user = me(r), item = email(user, r.s("email"));
            if (!"approved".equals(s(item, "state"))) throw fail(400, "verification_user_not_confirmed_err");
            if (rows("users").stream().anyMatch(u -> u != user && r.s("email").equalsIgnoreCase(s(u, "email")))) {
                throw fail(400, "user_email_primary_already_used");
            }
            primary(user, item);
            return ok();
        });
        a.on("PUT", "/users/email_verification_code/{email}", r -> {
            JsonObject user = me(r), item = email(user, r.s("email"));
            JsonObject code = mine("email_codes", r, "email", r.s("email")).findFirst().orElseThrow(() -> fail(400, "code_expired"));
            if (!same(s(code, "code"), r.s("code"))) throw fail(400, "reset_password_code_invalid_err");
            rows("email_codes").remove(code);
            if (n(code, "expires") < now()) throw fail(400, "code_expired");
            item.addProperty("state", "approved");
            if ("true".equals(r.s("from_signin_process")) || !has(s(user, "email"))) primary(user, item);
            return ok();
        });
        a.on("POST", "/users/email_verification_request/{email}", r -> {
            JsonObject user = me(r);
            if (list(user, "emails").asList().stream().noneMatch(e -> r.s("email").equalsIgnoreCase(s(e.getAsJsonObject(), "email")))) {
                list(user, "emails").add(obj("identity_id", r.me(), "email", r.s("email"), "state", "pending", "is_primary", false));
            }
            long expires = now() + 15 * 60;
            mail(r.s("email"), "verification code", upsert("email_codes", obj("code", digits(6), "expires", expires),
                    "identity_id", r.me(), "email", r.s("email")));
            return obj("expiration_date", expires);
        });
        a.on("GET", "/users", r -> {
            JsonObject user = need("users", "user_not_found", "identity_id", r.s("identityId"));
            if (!same(r.caller, s(user, "identity_id"))) return publicUser(user);
            String org = s(user, "org_id");
            return with(user, "current_ranking", obj("ranking", ranks(org, s(season(org, null), "id")).stream()
                    .filter(x -> same(s(x, "identity_id"), s(user, "identity_id"))).findFirst().orElse(null)));
        });
        a.on("POST", "/users/multiorg-check", r -> {
            String email = s(me(r), "email");
            return obj("Items", rows("users").stream().filter(u -> email != null && email.equalsIgnoreCase(s(u, "email")) && !same(s(u, "org_id"), r.s("org_id")))
                    .map(u -> find("organizations", "id", s(u, "org_id"))).filter(o -> o != null).distinct()
                    .map(o -> obj("name", s(o, "info.org_name"), "logo", s(o, "branding.logo"))));
        });
        a.on("GET", "/users/notification-filters", r -> {
            JsonObject mine = mine("notification_filters", r, "org_id", org(r)).findFirst().orElse(null);
            JsonElement filters = mine != null ? at(mine, "filters") : at(organization(r), "settings.notification_filters");
            return filters != null ? filters : new JsonObject();
        });
        a.on("POST", "/users/notification-filters", r -> {
            upsert("notification_filters", obj("filters", r.body.get("filters")), "identity_id", r.me(), "org_id", org(r));
            JsonObject endpoint = find("endpoints", "endpoint_arn", r.s("endpoint_arn"));
            if (endpoint != null && r.body.has("filters")) endpoint.add("filters", r.body.get("filters"));
            return ok();
        });
        a.on("PUT", "/users/profile-picture", r -> {
            me(r);
            if (!PICTURE_EXTENSIONS.contains(String.valueOf(r.s("extension")).toLowerCase())) throw fail(400, "profile_picture_put_format_invalid");
            long limit = n(organization(r), "settings.upload_limit");
            if (n(r.body, "size") > (limit > 0 ? limit : 10240)) throw fail(400, "profile_picture_put_size_invalid");
            String fileId = id();
            return copy(add("uploads", obj("identity_id", r.me(), "file_id", fileId, "bucket", "standin-profiles",
                    "key", "profiles/" + r.me() + "/" + fileId + "." + r.s("extension"))));
        });
        a.on("PUT", "/users/profile-picture-finish", r -> {
            JsonObject upload = need("uploads", "not_found", "file_id", r.s("file_id"), "identity_id", r.me());
            String url = new File(new File(System.getProperty("s3.standin.dir", System.getProperty("java.io.tmpdir") + "/s3-standin"),
                    s(upload, "bucket")), s(upload, "key")).toURI().toString();
            JsonObject user = me(r);
            ("business".equals(r.s("profile_type")) ? child(user, "business_data") : user).addProperty("photoURL", url);
            return obj("photoURL", url);
        });
        a.on("PUT", "/users/profile", BFan::profile);
        a.on("POST", "/users/refresh_business_code", r -> {
            JsonObject invitation = need("business_invitations", "business_code_not_found", "org_id", org(r), "email_pro", r.s("email"));
            invitation.addProperty("code", digits(5));
            mail(r.s("email"), "business code", invitation);
            return ok();
        });
        a.on("PUT", "/users/segments", r -> {
            JsonArray segments = list(child(me(r), "segmentation"), "list");
            strings(r.body, "remove").forEach(x -> segments.remove(text(x)));
            strings(r.body, "add").stream().filter(x -> !segments.contains(text(x))).forEach(segments::add);
            JsonObject endpoint = find("endpoints", "endpoint_arn", r.s("endpoint_arn"));
            if (endpoint != null) endpoint.add("segments", segments.deepCopy());
            return ok();
        });
        a.on("GET", "/users/stats", r -> {
            Map<String, JsonObject> stats = new LinkedHashMap<>();
            where("transactions", "identity_id", has(r.s("user_id")) ? r.s("user_id") : r.me(), "org_id", r.s("org_id"))
                    .filter(t -> n(t, "last_delta") > 0).forEach(t -> {
                JsonObject stat = stats.computeIfAbsent(s(t, "label"), k -> obj("label", k, "icon", s(t, "icon"), "total_points", 0));
                stat.addProperty("total_points", n(stat, "total_points") + n(t, "last_delta"));
            });
            return obj("items", stats.values());
        });
        a.on("POST", "/users/subscriber_cards_code", r -> {
            JsonObject code = cardCode(r);
            if (!same(s(code, "code"), r.s("code"))) throw fail(400, "subscriber_card_code_not_found");
            upsert("user_subscriber_cards", obj("code", r.s("code"), "email", s(code, "email")),
                    "identity_id", r.me(), "org_id", r.s("org_id"), "card_id", r.s("card_id"));
            return userCards(r);
        });
        a.on("DELETE", "/users/subscriber_cards", r -> {
            if (!rows("user_subscriber_cards").removeAll(mine("user_subscriber_cards", r, "card_id", r.s("card_id"), "code", r.s("code"))
                    .collect(Collectors.toList()))) {
                throw fail(404, "subscriber_card_code_not_found");
            }
            return ok();
        });
        a.on("GET", "/users/subscriber_cards", BFan::userCards);
        a.on("POST", "/users/subscriber_cards_refresh_code", r -> {
            JsonObject code = cardCode(r);
            code.addProperty("code", digits(5)); // the app takes a code of 5 characters
            mail(s(code, "email"), "subscriber card code", code);
            return ok();
        });
        a.on("GET", "/users/transac", r -> loc(obj("items", where("transactions", "org_id", r.s("org_id"),
                "identity_id", has(r.s("user_id")) ? r.s("user_id") : r.me()).sorted(latest("updated"))), r));
        a.on("POST", "/validate_username", r -> {
            if (usernameTaken(r.s("username"), r.caller)) throw fail(400, "username_exists");
            return ok();
        });
        a.on("PUT", "/vote_up", r -> {
            need("assets", "not_found", "id", r.s("asset_id"));
            me(r);
            JsonObject vote = mine("votes", r, "asset_id", r.s("asset_id")).findFirst().orElse(null);
            if (vote != null) rows("votes").remove(vote);
            else add("votes", obj("identity_id", r.me(), "asset_id", r.s("asset_id"), "event_id", r.s("event_id")));
            return ok();
        });
        a.on("PUT", "/watch", r -> {
            need("assets", "not_found", "id", r.s("asset_id"));
            if (mine("watches", r, "asset_id", r.s("asset_id")).findAny().isEmpty()) {
                add("watches", obj("identity_id", r.me(), "asset_id", r.s("asset_id")));
                award(me(r), "watch");
            }
            return ok();
        });
        a.on("GET", "/webtv", r -> {
            List<JsonObject> videos = where("videos", "org_id", org(r)).filter(v -> seen(v, r)).sorted(latest("timestamp")).collect(Collectors.toList());
            int from = has(r.s("token")) ? Integer.parseInt(r.s("token")) : 0, to = from + Integer.parseInt(has(r.s("limit")) ? r.s("limit") : "50");
            return obj("videos", page(videos, String.valueOf(from), String.valueOf(to - from)), "token", to < videos.size() ? String.valueOf(to) : null);
        });
        a.on("GET", "/webtv/{video_id}", r -> obj("Item", need("videos", "not_found", "id", r.s("video_id"), "org_id", org(r))));
    }

    // ---------------------------------------------------------------------------------- callers

    static JsonObject organization(Req r) {
        return need("organizations", "org_not_found", "id", r.s("org_id"));
    }

    static String org(Req r) {
        return s(organization(r), "id");
    }

    /** The caller's user record. */
    static JsonObject me(Req r) {
        return need("users", "user_not_found", "identity_id", r.me());
    }

    /** What other users see of a user. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject view = new JsonObject();
        user.entrySet().stream().filter(e -> PUBLIC_USER_KEYS.contains(e.getKey())).forEach(e -> view.add(e.getKey(), e.getValue().deepCopy()));
        return view;
    }

    /** The caller's rows of a table. */
    static Stream<JsonObject> mine(String table, Req r, Object... keyValues) {
        return r.caller == null ? Stream.empty() : where(table, keyValues).filter(x -> r.caller.equals(s(x, "identity_id")));
    }

    /** The row of the keys, made with them first when absent, with the fields of values set. */
    static JsonObject upsert(String table, JsonObject values, Object... keyValues) {
        JsonObject row = find(table, keyValues);
        if (row == null) {
            row = add(table, new JsonObject());
            for (int i = 0; i < keyValues.length; i += 2) row.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        for (Map.Entry<String, JsonElement> field : values.entrySet()) row.add(field.getKey(), field.getValue().deepCopy());
        return row;
    }

    static void mail(String to, String what, JsonObject row) {
        System.out.println("Stand-in server: mail to " + to + ": " + what + " " + s(row, "code"));
    }

    static JsonElement loc(JsonElement e, Req r) {
        return localize(e.deepCopy(), r.s("locale"));
    }

    static JsonObject with(JsonObject row, String key, Object value) {
        JsonObject view = copy(row);
        view.add(key, json(value));
        return view;
    }

    /** Whether the caller's segments and business type may see the row. */
    static boolean seen(JsonObject row, Req r) {
        String type = r.s("business_segmentation_type"), rowType = s(row, "business_segmentation_type");
        if (has(type) && has(rowType) && !rowType.equals(type) && !rowType.equals("fans_business")) return false;
        List<String> visibility = strings(row, "segments_visibility");
        return visibility.isEmpty() || split(r.s("segments")).stream().anyMatch(visibility::contains);
    }

    static boolean homepage(JsonObject row, Req r) {
        return !has(r.s("homepage")) || Boolean.parseBoolean(r.s("homepage")) == b(row, "homepage");
    }

    static boolean between(JsonObject row, String key, Req r) {
        long at = ms(n(row, key));
        return (!has(r.s("from")) || at >= ms(Long.parseLong(r.s("from")))) && (!has(r.s("to")) || at <= ms(Long.parseLong(r.s("to"))));
    }

    static Comparator<JsonObject> latest(String key) {
        return Comparator.comparingLong((JsonObject x) -> ms(n(x, key))).reversed();
    }

    static boolean action(JsonObject card, Req r, String action) {
        return mine("com_card_actions", r, "card_id", s(card, "id"), "action", action).findAny().isPresent();
    }

    // ---------------------------------------------------------------------------------- points

    /** Adds points to the user (spends them when negative), with a transaction and the season's ranking. */
    static void addPoints(JsonObject user, long delta, String label, String icon) {
        JsonObject points = child(user, "points");
        points.addProperty("remaining_points", n(points, "remaining_points") + delta);
        if (delta > 0) points.addProperty("lifetime_points", n(points, "lifetime_points") + delta);
        levels(user);
        String org = s(user, "org_id");
        add("transactions", obj("identity_id", s(user, "identity_id"), "org_id", org, "label", label, "icon", icon, "last_delta", delta, "updated", now()));
        JsonObject season = season(org, null);
        if (delta > 0 && season != null) {
            JsonObject rank = upsert("rankings", new JsonObject(), "org_id", org, "season_id", s(season, "id"), "identity_id", s(user, "identity_id"));
            rank.addProperty("points", n(rank, "points") + delta);
        }
        mirror(user);
    }

    /** Writes the user's Firestore document, which the backend keeps in step with the user: the row, its points under the organization. */
    static void mirror(JsonObject user) {
        JsonObject document = copy(user);
        document.add("points", obj(s(user, "org_id"), child(user, "points").deepCopy()));
        StandInServer.firestore("users/" + s(user, "identity_id"), document);
    }

    /** The points of one of the organization's action_points rows (check-in, photo, watch...). */
    static void award(JsonObject user, String action) {
        JsonObject row = find("action_points", "org_id", s(user, "org_id"), "action", action);
        if (row != null) addPoints(user, n(row, "points"), s(row, "description"), s(row, "icon"));
    }

    /** The user's level, and the points that bound it, from the organization's ladder. */
    static void levels(JsonObject user) {
        JsonObject points = child(user, "points");
        JsonElement levels = at(find("organizations", "id", s(user, "org_id")), "levels_ladder.levels");
        long lifetime = n(points, "lifetime_points");
        points.addProperty("current_level", 1);
        for (int i = 0; levels instanceof JsonArray && i < levels.getAsJsonArray().size(); i++) {
            JsonObject level = levels.getAsJsonArray().get(i).getAsJsonObject();
            if (lifetime < n(level, "min")) break;
            points.addProperty("current_level", i + 1);
            points.addProperty("prev_level", n(level, "min"));
            points.addProperty("next_level", n(level, "max") + 1);
        }
    }

    /** The season of the id, else the one under way, else the latest. */
    static JsonObject season(String org, String seasonId) {
        if (has(seasonId)) return need("seasons", "not_found", "id", seasonId, "org_id", org);
        long now = System.currentTimeMillis();
        List<JsonObject> seasons = where("seasons", "org_id", org).sorted(latest("start")).collect(Collectors.toList());
        return seasons.stream().filter(x -> ms(n(x, "start")) <= now && now <= ms(n(x, "end"))).findFirst()
                .orElse(seasons.isEmpty() ? null : seasons.get(0));
    }

    // ---------------------------------------------------------------------------------- assets

    static JsonElement assetUpload(Req r) {
        JsonObject user = me(r);
        if (has(r.s("event_id"))) event(r);
        String assetId = id(), file = r.s("filename");
        JsonObject asset = add("assets", obj("id", assetId, "org_id", org(r), "event_id", r.s("event_id"), "title", "", "filename", file,
                "bucket", "standin-assets", "key", "assets/" + assetId + "/" + file, "inserted_by", r.me(),
                "inserted_by_username", s(user, "username"), "timestamp", now(), "fan_asset", true,
                "type", String.valueOf(file).matches("(?i).*\\.(mp4|mov|m4v|3gp|webm)$") ? "video" : "image",
                "encode_id", id(), "upload_state", "uploading"));
        return obj("asset_id", assetId, "encode_id", s(asset, "encode_id"), "bucket", s(asset, "bucket"), "key", s(asset, "key"));
    }

    static JsonElement assets(Req r) {
        List<String> blocked = mine("reports", r).filter(x -> String.valueOf(s(x, "type")).contains("block"))
                .map(x -> s(x, "user_id")).collect(Collectors.toList());
        String source = r.s("source"), query = r.s("query");
        return obj("items", page(where("assets", "org_id", org(r), "event_id", r.s("event_id"), "type", r.s("type"))
                .filter(x -> !x.has("upload_state") && seen(x, r) && !blocked.contains(s(x, "inserted_by"))
                        && (!"admin".equals(source) || !b(x, "fan_asset")) && (!"fan".equals(source) || b(x, "fan_asset"))
                        && (!has(query) || contains(s(x, "title"), query) || contains(s(x, "description"), query)))
                .sorted(latest("timestamp")).collect(Collectors.toList()), r.s("offset"), r.s("limit"))
                .stream().map(x -> assetView(x, r)));
    }

    /** The asset with its votes, and whether the caller voted for or reported it. */
    static JsonObject assetView(JsonObject asset, Req r) {
        JsonObject view = with(asset, "vote_up", where("votes", "asset_id", s(asset, "id")).count());
        view.addProperty("voted", mine("votes", r, "asset_id", s(asset, "id")).findAny().isPresent());
        view.addProperty("reported", mine("reports", r, "asset_id", s(asset, "id")).findAny().isPresent());
        return view;
    }

    static JsonElement latestVideos(Req r) {
        List<String> providers = has(r.s("social_providers")) ? split(r.s("social_providers")) : List.of("youtube", "dailymotion");
        Stream<JsonObject> assets = where("assets", "org_id", org(r), "type", "video").filter(x -> !x.has("upload_state") && seen(x, r))
                .map(x -> obj("type", "asset", "timestamp", n(x, "timestamp"), "video_content", assetView(x, r).toString()));
        Stream<JsonObject> posts = where("social_posts", "org_id", org(r)).filter(x -> providers.contains(s(x, "social")) && seen(x, r))
                .map(x -> obj("type", "socialpost", "timestamp", n(x, "timestamp"), "video_content", x.toString()));
        return obj("items", page(Stream.concat(assets, posts).sorted(latest("timestamp")).collect(Collectors.toList()), "0", r.s("limit")));
    }

    // ---------------------------------------------------------------------------------- events

    static JsonObject event(Req r) {
        JsonObject event = need("events", "not_found", "id", r.s("event_id"));
        if (has(r.s("org_id")) && !r.s("org_id").equals(s(event, "org_id"))) throw fail(404, "not_found");
        return event;
    }

    static JsonElement events(Req r) {
        String status = String.valueOf(r.s("status")), team = r.s("team_id");
        JsonObject season = "current".equals(status) ? season(org(r), null) : null;
        long now = System.currentTimeMillis();
        Predicate<JsonObject> inStatus = e -> {
            long start = ms(n(e, "starts_at")), end = e.has("ends_at") ? ms(n(e, "ends_at")) : start;
            boolean finished = b(e, "finished") || end < now;
            switch (status) {
                case "finished": case "past": return finished;
                case "ongoing": return !finished && start <= now;
                case "future": return !finished && start > now;
                case "header": return !finished;
                case "geoloc": return !finished && b(e, "enable_checkin") && start - 2 * 3600_000L <= now;
                case "current": return season == null || ms(n(season, "start")) <= start && start <= ms(n(season, "end"));
                default: return true;
            }
        };
        Comparator<JsonObject> order = Comparator.comparingLong(e -> ms(n(e, "starts_at")));
        return loc(obj("items", page(where("events", "org_id", org(r), "game_info.championship_id", r.s("championship_id"))
                .filter(e -> seen(e, r) && inStatus.test(e) && between(e, "starts_at", r)
                        && !("true".equals(r.s("only_simple_events")) && b(e, "game")) && !("true".equals(r.s("only_game_events")) && !b(e, "game"))
                        && (!has(team) || team.equals(s(e, "game_info.team1.team_id")) || team.equals(s(e, "game_info.team2.team_id"))))
                .sorted(status.equals("finished") || status.equals("past") ? order.reversed() : order)
                .collect(Collectors.toList()), r.s("offset"), r.s("limit")).stream().map(e -> eventView(e, r)),
                "sponsor", sponsor(r)), r);
    }

    /** The organization's sponsor of its match-day lists (events, games). */
    static JsonObject sponsor(Req r) {
        return where("partners", "org_id", org(r)).filter(p -> b(p, "is_event_sponsor")).findFirst().orElse(null);
    }

    /** The event with its RSVP count and limit (0: none), and whether the caller checked in or took a photo there. */
    static JsonObject eventView(JsonObject event, Req r) {
        String id = s(event, "id");
        JsonObject view = with(event, "rsvp_participants_count", where("rsvps", "event_id", id).count());
        if (!view.has("rsvp_participants_limit")) view.addProperty("rsvp_participants_limit", 0);
        view.addProperty("checked_in", mine("checkins", r, "event_id", id).findAny().isPresent());
        view.addProperty("took_photo", r.caller != null && where("assets", "event_id", id, "inserted_by", r.caller).findAny().isPresent());
        return view;
    }

    static JsonElement checkin(Req r) {
        JsonObject event = event(r), user = me(r);
        if (!b(event, "enable_checkin")) throw fail(400, "checkin_not_enabled");
        if (mine("checkins", r, "event_id", r.s("event_id")).findAny().isPresent()) throw fail(400, "already_checkedin");
        if (event.has("coordinates") && r.body.has("lat")) {
            double lat1 = Math.toRadians(d(event, "coordinates.lat")), lat2 = Math.toRadians(d(r.body, "lat"));
            double dLat = lat2 - lat1, dLon = Math.toRadians(d(r.body, "lon") - d(event, "coordinates.lng"));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            if (2 * 6371_000 * Math.asin(Math.sqrt(h)) > 2000) throw fail(400, "checkin_failed");
        }
        add("checkins", obj("identity_id", r.me(), "event_id", r.s("event_id"), "uuid", r.s("uuid"), "timestamp", now()));
        award(user, "checkin");
        return ok();
    }

    static JsonElement rsvp(Req r) {
        JsonObject event = event(r);
        me(r);
        JsonObject mine = mine("rsvps", r, "event_id", r.s("event_id")).findFirst().orElse(null);
        if (!b(r.body, "accept")) {
            if (mine == null) throw fail(400, "rsvp_answer_already_sent");
            rows("rsvps").remove(mine);
            return new JsonObject();
        }
        long now = System.currentTimeMillis();
        if (!b(event, "enable_rsvp") || event.has("rsvp_opening_time") && now < ms(n(event, "rsvp_opening_time"))
                || event.has("rsvp_closing_time") && now > ms(n(event, "rsvp_closing_time"))) {
            throw fail(400, "rsvp_not_enabled");
        }
        if (mine != null) throw fail(400, "rsvp_answer_already_sent");
        add("rsvps", obj("identity_id", r.me(), "event_id", r.s("event_id"), "timestamp", now()));
        return new JsonObject();
    }

    static JsonElement rsvpUsers(Req r) {
        JsonObject event = event(r);
        List<JsonObject> rsvps = where("rsvps", "event_id", s(event, "id")).collect(Collectors.toList());
        int limit = (int) n(event, "rsvp_participants_limit"), spots = limit > 0 ? Math.min(limit, rsvps.size()) : rsvps.size();
        String search = r.s("search");
        return obj("items", page(("waiting".equals(r.s("mode")) ? rsvps.subList(spots, rsvps.size()) : rsvps.subList(0, spots)).stream()
                .map(x -> find("users", "identity_id", s(x, "identity_id"))).filter(u -> u != null && (!has(search)
                        || Stream.of("username", "firstname", "lastname", "display_name").anyMatch(k -> contains(s(u, k), search))))
                .map(u -> obj("identity_id", s(u, "identity_id"), "user", publicUser(u))).collect(Collectors.toList()), r.s("offset"), r.s("limit")));
    }

    static JsonElement moods(Req r) {
        JsonObject event = event(r);
        List<JsonObject> votes = where("mood_votes", "event_id", s(event, "id")).collect(Collectors.toList());
        JsonObject mine = mine("mood_votes", r, "event_id", s(event, "id")).findFirst().orElse(null);
        return obj("moods", where("moods", "org_id", s(event, "org_id")).map(m -> {
            long count = votes.stream().filter(v -> same(s(v, "mood_id"), s(m, "mood_id"))).count();
            JsonObject view = with(m, "percentage", votes.isEmpty() ? 0 : count * 100.0 / votes.size());
            view.addProperty("selected", mine != null && same(s(mine, "mood_id"), s(m, "mood_id")));
            return view;
        }), "participants_count", votes.size(), "alreadyVoted", mine != null);
    }

    static JsonElement rates(Req r) {
        JsonObject event = event(r);
        List<JsonObject> rates = where("rates", "event_id", s(event, "id")).collect(Collectors.toList());
        JsonObject mine = mine("rates", r, "event_id", s(event, "id")).findFirst().orElse(null);
        List<JsonObject> last = where("events", "org_id", s(event, "org_id")).filter(e -> !same(s(e, "id"), s(event, "id"))
                        && ms(n(e, "starts_at")) < ms(n(event, "starts_at")) && where("rates", "event_id", s(e, "id")).findAny().isPresent())
                .sorted(latest("starts_at")).limit(5)
                .map(e -> obj("logo", s(e, "game_info.team2.key"), "average_rate", where("rates", "event_id", s(e, "id"))
                        .mapToLong(x -> n(x, "rate_value")).average().orElse(0))).collect(Collectors.toList());
        return obj("min_rate_level", 1, "max_rate_level", 10, "user_rate_value", mine == null ? null : n(mine, "rate_value"),
                "average_rate", rates.stream().mapToLong(x -> n(x, "rate_value")).average().orElse(0),
                "total_participants", rates.size(), "last_events_average_rates", last);
    }

    // ---------------------------------------------------------------------------------- games

    static JsonElement games(Req r) {
        List<String> types = split(r.s("type")), events = split(r.s("event_id"));
        return obj("items", page(where("games", "org_id", org(r)).filter(g -> !b(g, "hide") && seen(g, r)
                        && (types.isEmpty() || types.stream().anyMatch(t -> t.equals(s(g, "type")) || t.startsWith(s(g, "type") + "_")))
                        && (events.isEmpty() || events.contains(s(g, "details.eventInfo.id")))
                        && (!"true".equals(r.s("only_mvp_default")) || "mvp".equals(s(g, "type")) && b(g, "mvp_default")))
                .collect(Collectors.toList()), r.s("offset"), r.s("limit")).stream().map(g -> gameView(g, r)), "sponsor", sponsor(r));
    }

    /** The answers of the game's rows that hold the ids: the question's, poll's, MVP's or lineup's choices. */
    static List<String> chosen(JsonObject answer) {
        List<String> ids = new ArrayList<>(strings(answer, "answers_ids"));
        ids.addAll(strings(answer, "answer_id"));
        ids.addAll(strings(answer, "players"));
        return ids;
    }

    /** The game with its counts and the caller's answer; details as JSON text, as the app reads them. */
    static JsonObject gameView(JsonObject game, Req r) {
        JsonObject view = copy(game), details = child(view, "details");
        List<JsonObject> answers = where("answers", "game_id", s(game, "id")).collect(Collectors.toList());
        JsonObject mine = answers.stream().filter(x -> r.caller != null && r.caller.equals(s(x, "identity_id"))).findFirst().orElse(null);
        details.addProperty("participants", answers.stream().map(x -> s(x, "identity_id")).distinct().count());
        details.addProperty("responded", mine != null);
        if (details.get("answers") instanceof JsonArray && !"lineup".equals(s(game, "type"))) {
            for (JsonElement e : details.getAsJsonArray("answers")) {
                JsonObject choice = e.getAsJsonObject();
                choice.addProperty("count", answers.stream().filter(x -> chosen(x).contains(s(choice, "id"))).count());
                choice.addProperty("responded", mine != null && chosen(mine).contains(s(choice, "id")));
            }
        }
        switch (String.valueOf(s(game, "type"))) {
            case "prediction":
                details.addProperty("team1winner", answers.stream().filter(x -> n(x, "team1_score") > n(x, "team2_score")).count());
                details.addProperty("team2winner", answers.stream().filter(x -> n(x, "team1_score") < n(x, "team2_score")).count());
                details.addProperty("draw", answers.stream().filter(x -> n(x, "team1_score") == n(x, "team2_score")).count());
                if (mine != null) details.add("response", obj("org_id", s(game, "org_id"), "team1_score", n(mine, "team1_score"), "team2_score", n(mine, "team2_score")));
                break;
            case "raffle":
                details.addProperty("entries", answers.stream().mapToLong(x -> n(x, "count")).sum());
                details.addProperty("joined", mine != null);
                break;
            case "lineup":
                if (mine != null) details.add("response", obj("identity_id", r.caller, "lineup_id", s(game, "id"), "org_id", s(game, "org_id"),
                        "players", chosen(mine).stream().map(p -> find("players", "id", p)).filter(p -> p != null).collect(Collectors.toList())));
                break;
            default:
        }
        view.addProperty("details", details.toString());
        return view;
    }

    /** Records the caller's answer to a game of the type, open now, and gives its points. */
    static JsonElement answer(Req r, String idKey, String type) {
        JsonObject game = need("games", "game_not_found", "id", r.s(idKey), "org_id", org(r)), details = child(game, "details");
        JsonObject user = me(r);
        if (!type.equals(s(game, "type"))) throw fail(404, "game_not_found");
        long now = System.currentTimeMillis();
        if (details.has("startsAt") && now < ms(n(details, "startsAt"))) throw fail(400, "raffle".equals(type) ? "raffle_not_started" : "game_not_started");
        if (details.has("endsAt") && now > ms(n(details, "endsAt"))) throw fail(400, "raffle".equals(type) ? "raffle_already_ended" : "game_ended");
        if (b(details, "requirements.checkedIn") && mine("checkins", r, "event_id", s(details, "eventInfo.id")).findAny().isEmpty()) {
            throw fail(400, "checkin_required");
        }
        List<JsonObject> previous = mine("answers", r, "game_id", s(game, "id")).collect(Collectors.toList());
        JsonObject answer = obj("identity_id", r.me(), "game_id", s(game, "id"), "timestamp", now());
        long points = n(details, "answerPoints");
        if ("raffle".equals(type)) {
            long count = Math.max(1, n(r.body, "count")), entries = previous.stream().mapToLong(x -> n(x, "count")).sum();
            if (details.has("maxEntriesPerUser") && entries + count > n(details, "maxEntriesPerUser")) throw fail(400, "raffle_max_entries");
            if (n(details, "costPoints") * count > n(user, "points.remaining_points")) throw fail(400, "reward_not_enough_points");
            answer.addProperty("count", count);
            points = n(details, "participationPoints") - n(details, "costPoints") * count;
        } else {
            // a prediction or a lineup may be changed while the game is open; its points are given once
            boolean changeable = "prediction".equals(type) || "lineup".equals(type);
            if (!previous.isEmpty() && !changeable) throw fail(400, "already_answered");
            for (String key : List.of("answers_ids", "answer_id", "players", "team1_score", "team2_score")) if (r.body.has(key)) answer.add(key, r.body.get(key));
            List<String> offered = new ArrayList<>();
            JsonElement offers = at(details, "lineup".equals(type) ? "options" : "answers");
            if (offers instanceof JsonArray) offers.getAsJsonArray().forEach(e -> offered.add(s(e.getAsJsonObject(), "id")));
            if (!offered.containsAll(chosen(answer)) || "prediction".equals(type) && (n(answer, "team1_score") < 0 || n(answer, "team2_score") < 0)) {
                throw fail(400, "invalid_request");
            }
            if ("question".equals(type)) {
                List<String> correct = list(details, "answers").asList().stream().filter(e -> b(e.getAsJsonObject(), "correct"))
                        .map(e -> s(e.getAsJsonObject(), "id")).collect(Collectors.toList());
                List<String> picked = chosen(answer);
                if (!picked.isEmpty() && correct.containsAll(picked) && (!b(details, "requireAllCorrectAnswers") || picked.containsAll(correct))) {
                    points += n(details, "correctPoints");
                }
            }
            if (!previous.isEmpty()) {
                rows("answers").removeAll(previous);
                points = 0;
            }
        }
        add("answers", answer);
        String label = s(details, "questionText") != null ? s(details, "questionText") : s(details, "title") != null ? s(details, "title") : type;
        if (points != 0) addPoints(user, points, label, type);
        return ok();
    }

    /**
     * The ranking of the season that season_id names: CURRENT (the one under way), PREVIOUS (the one
     * before it) or an id; all seasons together when it names none.
     */
    static JsonElement rankings(Req r) {
        String seasonId = r.s("season_id");
        JsonObject current = season(org(r), null), season = !has(seasonId) ? null : "CURRENT".equals(seasonId) ? current
                : "PREVIOUS".equals(seasonId) ? where("seasons", "org_id", org(r)).filter(x -> current != null && n(x, "end") <= n(current, "start"))
                .max(Comparator.comparingLong(x -> n(x, "end"))).orElse(null) : season(org(r), seasonId);
        List<JsonObject> items = has(seasonId) && season == null ? List.of() : ranks(org(r), season == null ? null : s(season, "id"));
        return obj("items", page(items, r.s("offset"), r.s("limit")), "season", season,
                "user_rank", items.stream().filter(x -> same(s(x, "identity_id"), r.s("identity_id"))).findFirst().orElse(null));
    }

    /** The users by their points in a season (all seasons when null), each with its place from 0. */
    static List<JsonObject> ranks(String org, String seasonId) {
        Map<String, Long> points = new LinkedHashMap<>();
        where("rankings", "org_id", org, "season_id", seasonId).forEach(x -> points.merge(s(x, "identity_id"), n(x, "points"), Long::sum));
        List<String> ids = points.keySet().stream().sorted(Comparator.comparing(points::get).reversed()).collect(Collectors.toList());
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject user = find("users", "identity_id", ids.get(i));
            items.add(obj("identity_id", ids.get(i), "username", s(user, "username"), "photo", s(user, "photoURL"),
                    "avatar", user == null ? null : at(user, "avatar"), "points", points.get(ids.get(i)), "rank", i));
        }
        return items;
    }

    // ---------------------------------------------------------------------------------- rewards

    static JsonElement redeem(Req r) {
        JsonObject reward = need("rewards", "not_found", "id", r.s("reward_id"), "org_id", org(r)), details = child(reward, "details");
        JsonObject user = me(r);
        if (details.has("expires") && ms(n(details, "expires")) < System.currentTimeMillis()) throw fail(400, "reward_expired");
        if (details.has("inventory") && !"unlimited".equals(s(details, "inventory_type")) && n(details, "inventory") <= 0) {
            throw fail(400, "reward_redeem_limit_reached");
        }
        long cost = n(details, "cost");
        if (cost > n(user, "points.remaining_points")) throw fail(400, "reward_not_enough_points");
        if (details.has("inventory")) details.addProperty("inventory", n(details, "inventory") - 1);
        addPoints(user, -cost, s(details, "title"), "reward");
        return loc(add("redeems", obj("id", id(), "identity_id", r.me(), "org_id", org(r), "code", digits(8).toUpperCase(),
                "status", b(details, "auto_activation") ? "active" : List.of("order", "experience").contains(s(details, "type")) ? "pending" : "activatable", "tab", "purchased", "update_time", now(), "reward", copy(reward))), r);
    }

    // ---------------------------------------------------------------------------------- users

    static JsonElement signin(Req r) {
        String identity = r.caller != null ? r.caller : r.s("identity_id");
        if (!has(identity)) throw fail(401, "user_invalid");
        org(r);
        JsonObject user = find("users", "identity_id", identity);
        if (user == null) {
            user = add("users", copy(r.body));
            user.addProperty("identity_id", identity);
            user.addProperty("login_count", 0);
            if (!has(s(user, "username")) || usernameTaken(s(user, "username"), identity)) user.addProperty("username", "fan" + digits(6));
            levels(user);
        }
        user.addProperty("login_count", n(user, "login_count") + 1);
        user.addProperty("last_login", now());
        for (String key : List.of("provider", "external_provider", "access_token", "auth_code")) if (r.body.has(key)) user.add(key, r.body.get(key));
        return user;
    }

    static JsonElement profile(Req r) {
        JsonObject user = me(r);
        String username = s(r.body, "username");
        if (has(username) && !username.equals(s(user, "username")) && usernameTaken(username, r.me())) throw fail(400, "username_exists");
        if (has(r.s("business_code"))) {
            JsonObject invitation = need("business_invitations", "business_code_not_found", "org_id", org(r), "code", r.s("business_code"));
            if (invitation.has("used_by") && !same(s(invitation, "used_by"), r.me())) throw fail(400, "already_approved");
            invitation.addProperty("used_by", r.me());
            JsonArray orgs = list(user, "business_org_ids");
            if (!orgs.contains(text(org(r)))) orgs.add(org(r));
        }
        for (Map.Entry<String, JsonElement> field : r.body.entrySet()) {
            if (!KEPT_USER_KEYS.contains(field.getKey())) user.add(field.getKey(), field.getValue().deepCopy());
        }
        mirror(user);
        return ok();
    }

    static boolean usernameTaken(String username, String except) {
        return rows("users").stream().anyMatch(u -> username != null && username.equalsIgnoreCase(s(u, "username")) && !same(s(u, "identity_id"), except));
    }

    static JsonObject email(JsonObject user, String email) {
        return list(user, "emails").asList().stream().map(JsonElement::getAsJsonObject).filter(e -> String.valueOf(email).equalsIgnoreCase(s(e, "email")))
                .findFirst().orElseThrow(() -> fail(404, "user_not_found"));
    }

    static void primary(JsonObject user, JsonObject item) {
        list(user, "emails").forEach(e -> e.getAsJsonObject().addProperty("is_primary", e == item));
        user.addProperty("email", s(item, "email"));
    }

    /** The organization's consents, each with whether the caller accepted it. */
    static JsonArray consents(Req r) {
        JsonElement consents = at(organization(r), "org_consents.items");
        JsonArray items = consents instanceof JsonArray ? consents.getAsJsonArray().deepCopy() : new JsonArray();
        for (JsonElement e : items) {
            JsonObject mine = mine("user_consents", r, "org_id", org(r), "consent_id", s(e.getAsJsonObject(), "id")).findFirst().orElse(null);
            e.getAsJsonObject().addProperty("accepted", mine != null && b(mine, "accepted"));
        }
        return items;
    }

    /** The subscriber card code of the card for the email of the request. */
    static JsonObject cardCode(Req r) {
        need("subscriber_cards", "not_found", "id", r.s("card_id"), "org_id", org(r));
        me(r);
        return where("subscriber_card_codes", "org_id", r.s("org_id"), "card_id", r.s("card_id"))
                .filter(c -> String.valueOf(r.s("email")).equalsIgnoreCase(s(c, "email"))).findFirst()
                .orElseThrow(() -> fail(404, "subscriber_card_email_not_found"));
    }

    static JsonElement userCards(Req r) {
        return obj("items", mine("user_subscriber_cards", r, "org_id", r.s("org_id")).map(mine -> {
            JsonObject card = find("subscriber_cards", "id", s(mine, "card_id"));
            JsonObject code = find("subscriber_card_codes", "card_id", s(mine, "card_id"), "code", s(mine, "code"));
            return card == null ? null : with(card, "owner", code == null ? null : at(code, "owner"));
        }).filter(c -> c != null));
    }

    /**
     * The tokens of a sign-in service account (Reach5 or the organization's SSO) for its code or
     * refresh token: unsigned JWTs that name the account, valid for an hour.
     */
    static JsonElement tokens(Req r, boolean reach5) {
        JsonObject account = has(r.s("refresh_token"))
                ? find("sso_accounts", "refresh_token", r.s("refresh_token"))
                : find("sso_accounts", "org_id", r.s("org_id"), "code", r.s("code"));
        if (account == null) throw fail(401, "session_expired");
        long exp = now() + 3600;
        JsonObject claims = obj("sub", s(account, "sub"), "email", s(account, "email"), "given_name", s(account, "given_name"),
                "family_name", s(account, "family_name"), "iat", now(), "exp", exp);
        account.addProperty("refresh_token", id());
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String head = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + ".";
        String idToken = head + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        claims.addProperty("token_use", "access");
        String accessToken = head + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        return reach5
                ? obj("access_token", accessToken, "id_token", idToken, "refresh_token", s(account, "refresh_token"), "reach5_auth_code", s(account, "code"))
                : obj("access_token", accessToken, "id_token", idToken, "refresh_token", s(account, "refresh_token"), "auth_code", s(account, "code"),
                "profile_data", obj("ticketing_user_id", s(account, "ticketing_user_id")));
    }
}
