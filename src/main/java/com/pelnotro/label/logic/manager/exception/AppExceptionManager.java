/*
 * A single shared instance reports throwables to Firebase Crashlytics, tagging each report with
 * the current AWS user's provider, external provider and identity id.
 */
package com.pelnotro.label.logic.manager.exception;

import com.pelnotro.label.global.GlobalUser;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppExceptionManager {

    /**
     * Holder class: the JVM creates INSTANCE on first access to Loader, and class initialization
     * guarantees one instance without explicit locking.
     */
    private static class Loader {
        static volatile AppExceptionManager INSTANCE = new AppExceptionManager();
    }

    public static AppExceptionManager getInstance() {
        return Loader.INSTANCE;
    }

    private AppExceptionManager() {
    }

    public void sendException(final Throwable throwable) {
        // Logs error before
        if (throwable != null) {
            // A null throwable is ignored entirely.
            logException(throwable);
            // Keys are set before recordException so they attach to this report; when there is no
            // AWS user, each key is an empty string.
            CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                    .putString("Provider", GlobalUser.getInstance().getAWSUser() != null ? GlobalUser.getInstance().getAWSUser().getProvider() : "")
                    .putString("External Provider", GlobalUser.getInstance().getAWSUser() != null ? GlobalUser.getInstance().getAWSUser().getExternalProvider() : "")
                    .putString("User", GlobalUser.getInstance().getAWSUser() != null ? GlobalUser.getInstance().getAWSUser().getIdentityId() : "")
                    .build();
            FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public void logException(final Throwable throwable) {
    }
}
