/*
 * Watches the commentary subcollection of one event and delivers its entries as a list sorted
 * newest first. onAddRealTimeListener builds the path from the organization id and the given
 * eventId. Each query snapshot is converted and sorted on a single-thread executor before the list
 * is posted to the main looper. One singleton serves every event, so listeners for different
 * events share the same worker thread.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Commentary;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Get list of commentaries of an event
 */
public class FireStoreTimeLineListener extends FireStoreBaseListener {

    /**
     * This executor is shared by the listeners for all events, because there is one instance, so
     * their snapshots queue behind each other on this one thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //region Singleton
    public static FireStoreTimeLineListener getInstance() {
        return FireStoreTimeLineListener.Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreTimeLineListener INSTANCE = new FireStoreTimeLineListener();
    }
    //endregion

    /**
     * Register to DB change. Call on change of DB content.
     * Each call to this method can register an observer.
     */
    public ListenerRegistration onAddRealTimeListener(final String eventId, final FireStoreCallback<List<Commentary>> callback) {
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        // The event id is fixed for each registration; following another event means adding a new
        // listener and removing the old one through its registration.
        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("events")
                        .document(eventId)
                        .collection("commentary"),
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
                            final List<Commentary> fireStoreObject = getPreparedObject(querySnapshot);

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
     * Rebuilds the full list from all documents in each snapshot. A null snapshot gives an empty
     * list, and a document that throws during conversion is logged and left out.
     */
    private List<Commentary> getPreparedObject(QuerySnapshot querySnapshot) {
        List<Commentary> content = new ArrayList<>();

        // Go through each commentary
        if (querySnapshot != null && querySnapshot.getDocuments() != null) {
            for (int i = 0; i < querySnapshot.getDocuments().size(); i++) {
                try {
                    Commentary commentary = querySnapshot.getDocuments().get(i).toObject(Commentary.class);

                    content.add(commentary);

                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }

            if (!content.isEmpty()) {
                // Sort by timestamp, newest first
                Collections.sort(content, new Comparator<Commentary>() {
                    @Override
                    public int compare(Commentary a, Commentary b) {
                        // Any comparison involving null returns 0, so a null entry counts as equal
                        // to everything else.
                        if (a == null && b == null) {
                            return 0;
                        }
                        if (a == null || b == null) {
                            return 0;
                        }
                        // A higher timestamp sorts first: with timestamps 100 and 250, the result
                        // is 250 then 100. Collections.sort is stable, so entries with equal
                        // timestamps keep their query order.
                        if (a.getTimestamp() > b.getTimestamp()) {
                            return -1;
                        } else if (a.getTimestamp() < b.getTimestamp()) {
                            return +1;
                        } else {
                            return 0;
                        }
                    }
                });
            }

        }

        return content;
    }
}
