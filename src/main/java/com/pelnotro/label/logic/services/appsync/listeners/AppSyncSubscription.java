/*
 * Opens an AppSync subscription with a freshly built client, converts each JSON item with the
 * app's Gson into the target class, and posts it to the main looper. The subscription's lifetime
 * is tied to the owner: an observer added right after opening cancels the call when the owner is
 * destroyed.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncSubscriptionCallback;
import com.pelnotro.label.utils.gson.AppGson;

/**
 * A subscription of the business chat's AppSync API for the current user. Its callback hears each
 * item on the main thread, from start until the owner is destroyed, which ends the subscription.
 */
public abstract class AppSyncSubscription<T> {
    private final String operationName;
    private final JsonObject variables;
    private final Class<T> type;
    private final AppSyncSubscriptionCallback<T> callback;

    AppSyncSubscription(String operationName, JsonObject variables, Class<T> type, AppSyncSubscriptionCallback<T> callback) {
        this.operationName = operationName;
        this.variables = variables;
        this.type = type;
        this.callback = callback;
    }

    public void startListener(final LifecycleOwner owner) {
        // An owner that is already destroyed will not send onDestroy again, so a call opened now
        // would never be cancelled; returning early avoids opening it.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        final Handler handler = new Handler(Looper.getMainLooper());
        final AWSAppSyncClient.SubscriptionCall call = AppSyncRequest.getClient().subscribe(operationName, variables,
                new AWSAppSyncClient.SubscriptionCallback() {
                    @Override
                    public void onResponse(JsonElement item) {
                        handler.post(() -> {
                            // Checked again on the main thread, because an item posted just before
                            // destruction can run after it.
                            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                                callback.onSuccess(AppGson.getInstance().getGson().fromJson(item, type));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        handler.post(() -> {
                            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) callback.onFailure(e);
                        });
                    }
                });
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                // Removes itself first and then cancels, so nothing stays registered on the
                // finished lifecycle.
                lifecycleOwner.getLifecycle().removeObserver(this);
                call.cancel();
            }
        });
    }
}
