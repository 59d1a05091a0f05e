/*
 * Watches the organization's segments collection and delivers all its documents as a map of
 * FireStoreSegment keyed by segment id. Each query snapshot is converted on a single-thread
 * executor, and the resulting map is posted to the main looper for onUpdate. Every snapshot yields
 * a fresh, complete map built from all documents, not only from the ones that changed.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreSegment;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gets segments by id
 */
public class FireStoreSegmentsListener extends FireStoreBaseListener {

    /**
     * A single worker thread, so maps are built one at a time and posted in the order their
     * snapshots arrived.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //region Singleton
    public static FireStoreSegmentsListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreSegmentsListener INSTANCE = new FireStoreSegmentsListener();
    }
    //endregion

    /**
     * Register to DB change. Call on change of DB content.
     * Each call to this method can register an observer.
     */
    public ListenerRegistration onAddRealTimeListener(final FireStoreCallback<HashMap<String, FireStoreSegment>> callback) {
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        // Listens to a whole collection, so onSuccess receives a QuerySnapshot rather than a
        // single document.
        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("segments"),
                new FireStoreBaseListener.OnListenerRegistrationCallback<QuerySnapshot>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    @Override
                    public void onSuccess(QuerySnapshot querySnapshot) {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Execute the preparation work in a background thread
                        executor.execute(() -> {
                            // Runs on the executor; the map is complete for this snapshot, so the
                            // receiver can replace its previous map rather than merge into it.
                            final HashMap<String, FireStoreSegment> fireStoreObject = getPreparedObject(querySnapshot);

                            handler.post(() -> callback.onUpdate(fireStoreObject));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * A null snapshot gives an empty map. A document that throws during conversion is logged and
     * skipped, so one bad document does not drop the others.
     */
    private HashMap<String, FireStoreSegment> getPreparedObject(QuerySnapshot querySnapshot) {
        HashMap<String, FireStoreSegment> segments = new HashMap<>();

        // Go through each segments
        if (querySnapshot != null && querySnapshot.getDocuments() != null) {
            for (int i = 0; i < querySnapshot.getDocuments().size(); i++) {
                try {
                    FireStoreSegment segment = querySnapshot.getDocuments().get(i).toObject(FireStoreSegment.class);

                    // The key is String.valueOf of the id, and a null segment is stored under the
                    // key "null". Two documents with the same id leave only the later one in the
                    // map.
                    segments.put(String.valueOf(segment != null ? segment.getId() : null), segment);

                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        }

        return segments;
    }
}
