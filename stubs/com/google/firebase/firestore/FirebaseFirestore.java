// Stand-in for com.google.firebase.firestore.FirebaseFirestore (library firebase-firestore): an
// in-memory document store, one per FirebaseApp. Each write reaches the snapshot listeners whose
// document or query result it changes; listeners are called on the main Looper, with the state
// of that moment.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class FirebaseFirestore {
    /** Each document's fields by its path ("collection/id/collection/id"), in path order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> registrations = new CopyOnWriteArrayList<>();

    FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return FirebaseApp.getInstance().get(FirebaseFirestore.class);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /** The documents right inside a collection, by id. */
    synchronized List<QueryDocumentSnapshot> readCollection(String path) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.subMap(path + "/", path + "0").entrySet()) {
            String id = entry.getKey().substring(path.length() + 1);
            if (id.indexOf('/') < 0) result.add(new QueryDocumentSnapshot(id, entry.getValue()));
        }
        return result;
    }

    /** Stores the document's new fields (null deletes it); the stored maps are never changed. */
    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) documents.remove(path);
        else documents.put(path, data);
        for (Registration<?> registration : registrations) registration.update();
    }

    /** Registers a listener; next gives the snapshot to deliver, or null when nothing changed. */
    synchronized <T> ListenerRegistration listen(EventListener<T> listener, Supplier<T> next) {
        Registration<T> registration = new Registration<>(listener, next);
        registrations.add(registration);
        registration.update();
        return registration;
    }

    private final class Registration<T> implements ListenerRegistration {
        private final EventListener<T> listener;
        private final Supplier<T> next;

        Registration(EventListener<T> listener, Supplier<T> next) {
            this.listener = listener;
            this.next = next;
        }

        /** Delivers the state at delivery time, so writes made together reach the listener once. */
        void update() {
            new Handler(Looper.getMainLooper()).post(() -> {
                T value = registrations.contains(this) ? next.get() : null;
                // The error argument is always null here, while Firestore passes an exception with
                // a null value, such as on a denied permission.
                if (value != null) listener.onEvent(value, null);
            });
        }

        @Override
        public void remove() {
            registrations.remove(this);
        }
    }
}
