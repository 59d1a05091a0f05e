package com.pelnotro.label.utils.gson;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one Gson of the app, for the JSON it keeps and passes around: models put in intents,
 * arguments and preferences, and payloads that the API sends as JSON text (game and block
 * details). Gson is thread safe, so it is shared.
 */
public class AppGson {
    private final Map<String, Object> held = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(Typeface.class, new Held(false).nullSafe())
            .registerTypeHierarchyAdapter(Bitmap.class, new Held(true).nullSafe())
            .create();

    private static class Loader {
        static volatile AppGson INSTANCE = new AppGson();
    }

    public static AppGson getInstance() {
        return Loader.INSTANCE;
    }

    private AppGson() {
    }

    public Gson getGson() {
        return gson;
    }

    public String objectToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Typefaces and bitmaps (a camera text's font, a picked sticker) are native objects that JSON
     * can't hold: they go from screen to screen as a key to the object, which is held here: a
     * typeface (one of the few fonts) for good, a bitmap only until the screen it goes to reads it,
     * so picked stickers don't pile up.
     */
    private class Held extends TypeAdapter<Object> {
        private final boolean once;

        Held(boolean once) {
            this.once = once;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            String key = String.valueOf(System.identityHashCode(value));
            held.put(key, value);
            out.value(key);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            String key = in.nextString();
            return once ? held.remove(key) : held.get(key);
        }
    }
}
