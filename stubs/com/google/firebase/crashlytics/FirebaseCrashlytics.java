// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (library firebase-crashlytics):
// keeps the custom keys and writes each recorded exception to the log with them, sending nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private final Map<String, String> customKeys = new LinkedHashMap<>();

    FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }

    public synchronized void setCustomKeys(CustomKeysAndValues keysAndValues) {
        customKeys.putAll(keysAndValues.keysAndValues);
    }

    public synchronized void recordException(Throwable throwable) {
        // A null throwable is still logged here; the library ignores it with a warning.
        Log.w("FirebaseCrashlytics", "Non-fatal " + customKeys, throwable);
    }
}
