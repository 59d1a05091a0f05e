// Stand-in for com.google.firebase.FirebaseApp (library firebase-common): the named apps of the
// process and the service instances (messaging, Firestore...) that each one holds; the options name
// a remote project, which the stand-ins do not reach.
package com.google.firebase;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final String name;
    private final Map<Class<?>, Object> components = new LinkedHashMap<>();

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (APPS.containsKey(name)) throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        // The context and options are not kept; the library's app holds both.
        FirebaseApp app = new FirebaseApp(name);
        APPS.put(name, app);
        return app;
    }

    /** The default app; the stand-in makes it on first use, as the SDK's start-up provider would. */
    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = APPS.get(DEFAULT_APP_NAME);
        return app != null ? app : initializeApp(null, new FirebaseOptions.Builder().build(), DEFAULT_APP_NAME);
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(APPS.values());
    }

    public String getName() {
        return name;
    }

    /** The app's instance of a service class, made on first use with its no-argument constructor. */
    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.computeIfAbsent(type, t -> {
            try {
                Constructor<?> constructor = t.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
