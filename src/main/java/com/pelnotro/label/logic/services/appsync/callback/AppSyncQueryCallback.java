package com.pelnotro.label.logic.services.appsync.callback;

import com.pelnotro.label.logic.server.observers.BaseObs;

/**
 * Hears a chat query: onStart before it runs, then onDone followed by onSuccess or onFailure, on
 * the main thread, as for the API observers.
 */
public interface AppSyncQueryCallback<T> extends BaseObs.BaseObsCallback<T> {
}
