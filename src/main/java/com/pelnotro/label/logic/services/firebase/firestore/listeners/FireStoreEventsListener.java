/*
 * Registers a snapshot listener on the whole collection organizations/{organization id}/events and
 * relays start, done and error to the caller's FireStoreCallback. Each QuerySnapshot is converted
 * into a list of Event on this instance's own single thread and posted to the main looper, so
 * lists reach onUpdate in arrival order. A change to any one event delivers the full list again,
 * not only the changed document. The organization id is read when the listener is registered, not
 * on each snapshot.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Follows the organization's events in real time: every snapshot of the events collection is
 * delivered as the list of all its events.
 */
public class FireStoreEventsListener extends FireStoreBaseListener {

    /**
     * Separate from the single-event listener's thread, so a large list conversion here never
     * delays a single event's update there.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static FireStoreEventsListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreEventsListener INSTANCE = new FireStoreEventsListener();
    }

    /**
     * Returns null, with nothing registered, for a null callback, and when Firestore is not
     * initialized (then after telling the callback).
     */
    public ListenerRegistration onAddRealTimeListener(final FireStoreCallback<List<Event>> callback) {
        if (callback == null) {
            return null;
        }
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("events"),
                new OnListenerRegistrationCallback<QuerySnapshot>() {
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
                        // Converted off the main thread, delivered on it.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        executor.execute(() -> {
                            final List<Event> events = getPreparedObject(querySnapshot);
                            // events is never null: it is empty when the snapshot is null or has
                            // no documents.
                            handler.post(() -> callback.onUpdate(events));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * A document that can't be read is logged and left out.
     */
    private List<Event> getPreparedObject(QuerySnapshot querySnapshot) {
        // Example: a snapshot of three documents whose second has a field of the wrong type yields
        // a two-element list, the first and third events, in snapshot order. Positions in the list
        // therefore need not match positions in the snapshot.
        List<Event> events = new ArrayList<>();
        if (querySnapshot != null) {
            // The document list belongs to one immutable snapshot, so its size stays fixed across
            // the loop.
            for (int i = 0; i < querySnapshot.getDocuments().size(); i++) {
                try {
                    events.add(querySnapshot.getDocuments().get(i).toObject(Event.class));
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        }
        return events;
    }
}
