// Stand-in server for the BFan API, the ticketing API and the business chat (part of the stand-in
// servers, not a library): the data that it keeps in memory, and the JSON helpers of its handlers.
package com.telranor.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Tables of JSON records, keyed by the models' JSON keys (plus {@code org_id} and the relation
 * keys that tie a record to its organization, event or user), loaded from the data file: each
 * top-level array of the file is a table. Handlers run one at a time under this class's lock.
 */
final class Db {
    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, List<JsonObject>> TABLES = new HashMap<>();

    private Db() {
    }

    /** An error reply: the status and the {@code errorMessage} key that the app maps to a text. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String key) {
            super(key);
            this.status = status;
        }
    }

    static ApiError fail(int status, String key) {
        return new ApiError(status, key);
    }

    static synchronized void load(String file) throws IOException {
        TABLES.clear();
        JsonObject root = JsonParser.parseString(Files.readString(Path.of(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) rows(table.getKey()).add(row.getAsJsonObject());
        }
    }

    static List<JsonObject> rows(String table) {
        return TABLES.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The rows whose keys (dotted paths) hold the given values; a null or empty value matches all. */
    static Stream<JsonObject> where(String table, Object... keyValues) {
        return rows(table).stream().filter(row -> {
            for (int i = 0; i < keyValues.length; i += 2) {
                String value = keyValues[i + 1] == null ? null : String.valueOf(keyValues[i + 1]);
                if (value != null && !value.isEmpty() && !value.equals(s(row, (String) keyValues[i]))) return false;
            }
            return true;
        });
    }

    static JsonObject find(String table, Object... keyValues) {
        for (int i = 1; i < keyValues.length; i += 2) {
            if (keyValues[i] == null || String.valueOf(keyValues[i]).isEmpty()) return null;
        }
        return where(table, keyValues).findFirst().orElse(null);
    }

    /** Like {@link #find}, or a 404 with the given error key. */
    static JsonObject need(String table, String error, Object... keyValues) {
        JsonObject row = find(table, keyValues);
        if (row == null) throw fail(404, error);
        return row;
    }

    static JsonObject add(String table, JsonObject row) {
        rows(table).add(row);
        return row;
    }

    // ---------------------------------------------------------------------------------- JSON

    static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String key : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(key);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonObject o, String path) {
        JsonElement e = o == null ? null : at(o, path);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String path) {
        JsonElement e = o == null ? null : at(o, path);
        try {
            return e == null ? 0 : e.getAsNumber().longValue();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    static double d(JsonObject o, String path) {
        JsonElement e = o == null ? null : at(o, path);
        return e == null ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String path) {
        JsonElement e = o == null ? null : at(o, path);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** The object under key, made empty first when absent. */
    static JsonObject child(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonObject)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    /** The array under key, made empty first when absent. */
    static JsonArray list(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<String> strings(JsonObject o, String key) {
        JsonElement e = o == null ? null : at(o, key);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
        else if (e != null && e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    /** A query list such as {@code a;b} or {@code a,b}. */
    static List<String> split(String value) {
        return value == null ? List.of() : Arrays.stream(value.split("[;,]")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Stream) return arr(((Stream<?>) value).map(Db::json).collect(Collectors.toList()));
        if (value instanceof Collection) return arr(((Collection<?>) value).stream().map(Db::json).collect(Collectors.toList()));
        return GSON.toJsonTree(value);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonObject ok() {
        return obj("message", "success");
    }

    // ---------------------------------------------------------------------------------- values

    static String id() {
        return UUID.randomUUID().toString();
    }

    static String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** A timestamp in milliseconds, whether given in seconds or in milliseconds. */
    static long ms(long timestamp) {
        return timestamp < 100_000_000_000L ? timestamp * 1000L : timestamp;
    }

    static boolean has(String value) {
        return value != null && !value.isEmpty();
    }

    static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /** The page of offset/limit (absent or empty: from the start, without end). */
    static <T> List<T> page(List<T> items, String offset, String limit) {
        int from = Math.min(items.size(), has(offset) ? Integer.parseInt(offset) : 0);
        int count = has(limit) ? Integer.parseInt(limit) : items.size();
        return items.subList(from, Math.min(items.size(), from + Math.max(0, count)));
    }

    /**
     * The element with each field that has a {@code FIELD_translations} entry for the locale (or its
     * language) set to that translation, as the API's locale parameters ask.
     */
    static JsonElement localize(JsonElement e, String locale) {
        if (!has(locale) || e == null) return e;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> localize(x, locale));
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        String language = locale.split("[-_]")[0];
        for (Map.Entry<String, JsonElement> field : new ArrayList<>(o.entrySet())) {
            localize(field.getValue(), locale);
            if (!field.getKey().endsWith("_translations") || !field.getValue().isJsonArray()) continue;
            for (JsonElement t : field.getValue().getAsJsonArray()) {
                String code = t.isJsonObject() ? s(t.getAsJsonObject(), "lang_code") : null;
                if (code != null && (code.equalsIgnoreCase(locale) || code.equalsIgnoreCase(language))) {
                    o.add(field.getKey().substring(0, field.getKey().length() - "_translations".length()), t.getAsJsonObject().get("lang_value"));
                }
            }
        }
        return e;
    }

    static boolean same(String a, String b) {
        return Objects.equals(a, b);
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }
}
