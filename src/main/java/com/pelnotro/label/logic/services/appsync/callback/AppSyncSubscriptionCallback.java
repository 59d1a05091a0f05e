/*
 * Unlike the query and mutate callbacks, there is no onStart or onDone, since a subscription has
 * no single result.
 */
package com.pelnotro.label.logic.services.appsync.callback;

/**
 * Hears a chat subscription on the main thread: each item it brings, or the failure that ends it.
 */
public interface AppSyncSubscriptionCallback<T> {
    void onSuccess(T data);

    void onFailure(Throwable throwable);
}
