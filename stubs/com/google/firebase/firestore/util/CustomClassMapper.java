// Stand-in for com.google.firebase.firestore.util.CustomClassMapper (library firebase-firestore),
// shared with the Realtime Database stand-in: turns objects into the values that the stores keep
// (maps, lists, strings, booleans, Long or Double numbers, null) and back into the app's classes,
// through their fields as Gson names them, and orders those values for queries.
package com.google.firebase.firestore.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CustomClassMapper {
    private static final Gson GSON = new Gson();

    private CustomClassMapper() {
    }

    /** A deep copy of the value in the stored form. */
    public static Object convertToPlainJavaTypes(Object value) {
        // Uses Gson, so private non-transient fields are written and arrays pass, while
        // Firestore's mapper reads public fields and getters and rejects arrays.
        return plain(GSON.toJsonTree(value));
    }

    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        // Gson sets fields directly and needs no no-argument constructor, while Firestore's mapper
        // requires one and uses setters.
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }

    /** Nulls first, then numbers by value, then other values of one class by their own order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static Object plain(JsonElement element) {
        if (element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(plain(item));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        String number = primitive.getAsNumber().toString();
        return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) primitive.getAsDouble();
    }
}
