package com.pelnotro.label.utils.gson;

import com.google.gson.Gson;

/**
 * The one Gson of the app, for the JSON it keeps and passes around: models put in intents,
 * arguments and preferences, and payloads that the API sends as JSON text (game and block
 * details). Gson is thread safe, so it is shared.
 */
public class AppGson {
    private final Gson gson = new Gson();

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
}
