/*
 * Watches the organization's menus document in Firestore and hands each snapshot, converted to
 * FireStoreMenusData, to the caller's callback on the main thread. onAddRealTimeListener checks
 * the callback and Firestore initialization, chooses the document path, and registers through the
 * base class. Conversion runs on a single-thread executor, and the result is then posted to the
 * main looper. The caller owns the returned ListenerRegistration and removes it to stop updates.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenusData;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gets Menus data
 */
public class FireStoreMenusListener extends FireStoreBaseListener {

    /**
     * There is one worker thread per listener instance, so snapshots are converted one at a time
     * in arrival order and their results are posted in that same order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //region Singleton
    public static FireStoreMenusListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        /**
         * Built once, when getInstance first touches Loader; every later call returns the same
         * object and therefore the same executor.
         */
        static volatile FireStoreMenusListener INSTANCE = new FireStoreMenusListener();
    }
    //endregion

    /**
     * Gets Menus data
     */
    public ListenerRegistration onAddRealTimeListener(final FireStoreCallback<FireStoreMenusData> callback) {
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        // The document id is read when the listener is registered: build_business when business
        // mode is on, otherwise build. A later mode switch therefore needs a new registration to
        // follow the other document.
        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("menus")
                        .document(GlobalOrganization.getInstance().isBusinessModeEnabled() ? "build_business" : "build"),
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
                        // A new Handler bound to the main looper is made for each snapshot, so
                        // callback.onUpdate runs on the main thread even though conversion runs on
                        // the executor.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Execute the preparation work in a background thread
                        executor.execute(() -> {
                            final FireStoreMenusData fireStoreMenusData = getPreparedObject(documentSnapshot);

                            handler.post(() -> callback.onUpdate(fireStoreMenusData));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Returns toObject's result as is, which is null for a snapshot of a missing document. Only
     * when conversion throws is the exception logged and an empty FireStoreMenusData returned
     * instead.
     */
    private FireStoreMenusData getPreparedObject(DocumentSnapshot ds) {
        try {

            FireStoreMenusData fireStoreObject = ds.toObject(FireStoreMenusData.class);

            return fireStoreObject;

        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        return new FireStoreMenusData();
    }
}
