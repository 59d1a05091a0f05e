// Stand-in server for the BFan API, the BFan ticketing API and the business chat's AppSync API
// (the servers the app calls, which can't be had here): an HTTP server on this machine's loopback
// that keeps their data in memory, loaded from a JSON data file, and does each called operation's
// work on it. The backend's Firestore documents, given in the data file's "firestore" table, and its
// organizations and the callers' user rows, which the backend also keeps in Firestore, go into the
// Firestore stand-in of the same process.
package com.telranor.standin;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the operations that the app calls, under the host names that the app's endpoints give,
 * as the {@code ApiClientFactory} stand-in sends them when the system property
 * {@code api.endpoint.override} holds {@link #baseUrl()}: {@code /HOST/stage/1/OPERATION_PATH} for
 * the BFan API ({@code prod.api.sportsapp.example}, {@code api.sports-app.example},
 * {@code prod.api.label-backend.example}, {@code prod.api.example}) and the ticketing API
 * ({@code prod.ticketing.api.sportsapp.example}), {@code /appsync.api.sportsapp.example/graphql}
 * for the chat. The caller is the identity id of the request's {@code Authorization} header.
 * Errors are JSON bodies {@code {"errorMessage": KEY}} with the status: 404 for an unknown id,
 * 400 for a refused write, 401 without a caller, 403 for another user's data.
 * <p>
 * Start it from a test with {@link #start(int, String)} or from the command line with
 * {@code main(PORT DATA_FILE)} (port 0: any free port; it prints its base URL).
 */
public final class StandInServer {
    private static final String STAGE = "/stage/1";
    /** The paths of the Firestore documents written since the last start. */
    private static final Set<String> WRITTEN = ConcurrentHashMap.newKeySet();
    private static HttpServer server;
    private static ExecutorService executor;

    private StandInServer() {
    }

    /** Loads the data file and starts serving on the port (0: any free one); returns the port. */
    public static synchronized int start(int port, String dataFile) throws IOException {
        stop();
        Db.load(dataFile);
        for (String path : WRITTEN) document(path).delete();
        WRITTEN.clear();
        for (JsonObject organization : Db.rows("organizations")) {
            firestore("organizations/" + organization.get("id").getAsString(), organization);
        }
        for (JsonObject document : Db.rows("firestore")) {
            firestore(document.get("path").getAsString(), document.getAsJsonObject("data"));
        }
        Api bfan = new Api(), tickets = new Api(), chat = new Api();
        BFan.routes(bfan);
        Tickets.routes(tickets);
        Chat.routes(chat);
        Map<String, Api> hosts = Map.of(
                "prod.api.sportsapp.example", bfan,
                "api.sports-app.example", bfan,
                "prod.api.label-backend.example", bfan,
                "prod.api.example", bfan,
                "prod.ticketing.api.sportsapp.example", tickets,
                "appsync.api.sportsapp.example", chat);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, hosts));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return port();
    }

    /** Writes a document (path "collection/id[/collection/id...]") as the backend does; the next start removes it. */
    public static void firestore(String path, JsonObject data) {
        WRITTEN.add(path);
        document(path).set(new Gson().fromJson(data, Map.class));
    }

    private static DocumentReference document(String path) {
        String[] parts = path.split("/");
        DocumentReference document = FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1]);
        for (int i = 2; i + 1 < parts.length; i += 2) {
            document = document.collection(parts[i]).document(parts[i + 1]);
        }
        return document;
    }

    /** The rows of a table as they are now, with what the app's calls wrote. */
    public static List<JsonObject> rows(String table) {
        return Db.rows(table);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The value for {@code api.endpoint.override}, e.g. {@code http://127.0.0.1:8080}. */
    public static String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "stubs/com/telranor/standin/sample-data.json");
        System.out.println("Stand-in server at " + baseUrl());
    }

    /**
     * The caller's user row as the backend keeps it in Firestore too ({@code users/IDENTITY_ID}),
     * with its points under its organization's id and its other addresses than the main one in
     * {@code useremails}, one document each; listeners hear of it only when it changed.
     */
    private static void userDocument(String identityId) {
        JsonObject user;
        synchronized (Db.class) {
            user = Db.copy(Db.find("users", "identity_id", identityId));
        }
        if (user == null) return;
        CollectionReference emails = FirebaseFirestore.getInstance().collection("users").document(identityId).collection("useremails");
        Set<String> kept = new HashSet<>();
        for (JsonElement email : Db.list(user, "emails")) {
            if (Db.b(email.getAsJsonObject(), "is_primary")) continue;
            kept.add(Db.s(email.getAsJsonObject(), "email"));
            firestore("users/" + identityId + "/useremails/" + Db.s(email.getAsJsonObject(), "email"), email.getAsJsonObject());
        }
        for (DocumentSnapshot email : emails.get().getResult().getDocuments()) {
            if (!kept.contains(email.getId())) emails.document(email.getId()).delete();
        }
        user.remove("emails");
        if (user.has("points")) user.add("points", Db.obj(Db.s(user, "org_id"), user.get("points")));
        firestore("users/" + identityId, user);
    }

    private static void handle(HttpExchange exchange, Map<String, Api> hosts) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String[] parts = exchange.getRequestURI().getRawPath().split("/", 3);
            Api api = parts.length > 2 ? hosts.get(parts[1]) : null;
            String path = api == null ? "" : "/" + parts[2];
            if (path.startsWith(STAGE + "/")) path = path.substring(STAGE.length());
            if (api == null) throw Db.fail(404, "not_found");
            Api.Req request = new Api.Req(exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            out = api.call(exchange.getRequestMethod(), path, request);
            if (request.caller != null) userDocument(request.caller);
        } catch (Db.ApiError e) {
            status = e.status;
            out = Db.obj("errorMessage", e.getMessage());
        } catch (RuntimeException e) {
            // a body, parameter or record that the operation can't read
            System.err.println("Stand-in server: " + exchange.getRequestURI() + ": " + e);
            status = 400;
            out = Db.obj("errorMessage", "invalid_request");
        }
        byte[] bytes = out == null ? new byte[0] : Db.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }
}
