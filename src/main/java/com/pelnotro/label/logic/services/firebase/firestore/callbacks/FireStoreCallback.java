/*
 * Generic over the converted type, so each listener chooses what onUpdate receives while the order
 * of calls stays the same.
 */
package com.pelnotro.label.logic.services.firebase.firestore.callbacks;

/**
 * Receives what a Firestore real-time listener delivers: onStart when it is registered, then for
 * each snapshot onDone followed by onUpdate with the converted data, or onError.
 */
public interface FireStoreCallback<T> {
    void onStart();

    void onDone();

    void onUpdate(T data);

    void onError(Throwable throwable);
}
