/*
 * Subclasses fix the operation name, variables and result type. startListener runs the operation
 * on a shared cached thread pool, using a client built fresh for each call, and parses the JSON
 * into the target type with the app's Gson. It then posts the outcome back to the main looper.
 * running is set on the calling thread and cleared on the main thread when the outcome arrives,
 * even if the owner is gone.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.google.gson.JsonObject;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.gson.AppGson;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One query or mutation of the business chat's AppSync API, run off the main thread as the
 * current user. Its callback hears onStart at once, then onDone followed by onSuccess or
 * onFailure on the main thread, unless the owner was destroyed meanwhile.
 */
public abstract class AppSyncRequest<T> {
    private static final String ENDPOINT = "https://appsync.api.sportsapp.example/graphql";
    /**
     * One cached pool shared by all requests reuses idle threads and makes new ones as needed, so
     * concurrent requests do not wait on each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String operationName;
    private final JsonObject variables;
    /**
     * A Type rather than a Class, so that generic results such as lists can be parsed.
     */
    private final Type type;
    private final BaseObs.BaseObsCallback<T> callback;
    private boolean running;

    AppSyncRequest(String operationName, JsonObject variables, Type type, BaseObs.BaseObsCallback<T> callback) {
        this.operationName = operationName;
        this.variables = variables;
        this.type = type;
        this.callback = callback;
    }

    /**
     * A client for the current user's credentials, which change at sign-in and sign-out.
     */
    static AWSAppSyncClient getClient() {
        return AWSAppSyncClient.builder()
                .serverUrl(ENDPOINT)
                .region(AppConfig.REGION)
                .credentialsProvider(AmazonSwitchManager.getInstance().getAuthCredentialsProvider())
                .build();
    }

    /**
     * The operation's variables from name and value pairs; null values are left out.
     */
    static JsonObject variables(Object... namesAndValues) {
        JsonObject variables = new JsonObject();
        // Arguments must come as name and value pairs, and names must be Strings. An odd count
        // throws ArrayIndexOutOfBoundsException on the last name. Example: ("a", 1, "b", null)
        // yields {"a":1}.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                variables.add((String) namesAndValues[i], AppGson.getInstance().getGson().toJsonTree(namesAndValues[i + 1]));
            }
        }
        return variables;
    }

    public void startListener(final LifecycleOwner owner) {
        running = true;
        callback.onStart();
        // Created before the work starts so that every post lands on the main thread, whatever
        // thread calls startListener.
        Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T data = null;
            Throwable error = null;
            try {
                data = AppGson.getInstance().getGson().fromJson(getClient().execute(operationName, variables), type);
            } catch (Throwable e) {
                error = e;
            }
            // Copied into final locals because the posted lambda may capture only effectively
            // final variables.
            final T result = data;
            final Throwable failure = error;
            handler.post(() -> {
                running = false;
                // A destroyed owner gets no callback at all, not even onDone, although running has
                // already been cleared.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                callback.onDone();
                if (failure == null) callback.onSuccess(result);
                else callback.onFailure(failure);
            });
        });
    }

    public boolean isRunning() {
        return running;
    }
}
