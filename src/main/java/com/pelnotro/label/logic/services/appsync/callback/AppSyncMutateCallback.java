package com.pelnotro.label.logic.services.appsync.callback;

import com.pelnotro.label.logic.server.observers.BaseObs;

/**
 * Hears a chat mutation: onStart before it is sent, then onDone followed by onSuccess or
 * onFailure, on the main thread, as for the API observers.
 */
public interface AppSyncMutateCallback<T> extends BaseObs.BaseObsCallback<T> {
}
