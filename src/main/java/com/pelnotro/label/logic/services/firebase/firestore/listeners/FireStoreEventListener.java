/*
 * Registers a Firestore snapshot listener on one document, organizations/{organization
 * id}/events/{event id}, through the base class's getListenerRegistration, and relays its start,
 * done and error signals straight to the caller's FireStoreCallback. Each snapshot is turned into
 * an Event on this instance's single background thread and then posted to the main looper, so
 * conversions run one at a time and onUpdate calls arrive in the order the snapshots did. The
 * returned ListenerRegistration is the caller's handle for removing the listener.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Follows one event in real time: its document under the organization's events, delivered as an
 * Event (null when the document is missing or can't be read).
 */
public class FireStoreEventListener extends FireStoreBaseListener {

    /**
     * One thread for every listener this singleton registers, so snapshots of different events
     * also queue behind each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Loader is only initialized on first use, and class initialization is thread safe, so this
     * always returns the same instance.
     */
    public static FireStoreEventListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreEventListener INSTANCE = new FireStoreEventListener();
    }

    /**
     * Returns null, with nothing registered, for a null event or callback, and when Firestore is
     * not initialized (then after telling the callback).
     */
    public ListenerRegistration onAddRealTimeListener(final Event event, final FireStoreCallback<Event> callback) {
        if (event == null || callback == null) {
            return null;
        }
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        // The organization id is read once, here; a listener already registered keeps following
        // the old organization's path if that id changes later.
        return getListenerRegistration(
                getFirebaseFireStore().collection("organizations")
                        .document(GlobalOrganization.getInstance().getOrganizationId())
                        .collection("events")
                        .document(event.getId()),
                new OnListenerRegistrationCallback<DocumentSnapshot>() {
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
                        // Converted off the main thread, delivered on it.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        executor.execute(() -> {
                            final Event fireStoreEvent = getPreparedObject(documentSnapshot);
                            // onUpdate can receive null: for a missing document, and for one that
                            // failed to convert.
                            handler.post(() -> callback.onUpdate(fireStoreEvent));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * toObject gives null for a document that doesn't exist. A mapping error throws, and a null
     * snapshot throws inside the try as well; both are logged and also give null, so the callback
     * can't tell a deleted event from an unreadable one.
     */
    private Event getPreparedObject(DocumentSnapshot documentSnapshot) {
        try {
            return documentSnapshot.toObject(Event.class);
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
            return null;
        }
    }
}
