/*
 * Watches the organization's offline/build document and forwards each snapshot, converted to
 * OfflineMode, to the caller's callback. Conversion and onUpdate run directly in the snapshot
 * callback, with no executor or main-looper hop. The caller owns the returned registration and
 * removes it to stop updates.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import com.telranor.sdk.model.OfflineMode;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * Listen for Offline Mode flag
 */
public class FireStoreOfflineModeListener extends FireStoreBaseListener {

    //region Singleton
    public static FireStoreOfflineModeListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreOfflineModeListener INSTANCE = new FireStoreOfflineModeListener();
    }
    //endregion

    /**
     * Register to DB change. Call on change of DB content.
     * Each call to this method can register an observer.
     */
    public ListenerRegistration onAddRealTimeListener(final FireStoreCallback<OfflineMode> callback) {
        // A null callback registers nothing and returns null, without reporting any error.
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            // The failure is reported through the callback and null is returned, so callers must
            // cope with a null registration.
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("offline")
                        .document("build"),
                new FireStoreBaseListener.OnListenerRegistrationCallback<DocumentSnapshot>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // onUpdate may receive null, both for a missing document and when
                        // conversion fails.
                        callback.onUpdate(getPreparedObject(documentSnapshot));
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Conversion exceptions are logged and turned into null rather than thrown, so a malformed
     * document is reported as an update with null and never reaches onError.
     */
    private OfflineMode getPreparedObject(DocumentSnapshot document) {
        try {

            return document.toObject(OfflineMode.class);

        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        return null;
    }
}
