/*
 * Subclasses register snapshot listeners through the two getListenerRegistration overloads. Both
 * call onStart at once and send every later snapshot through one shared onSnapshot. Subclasses
 * keep the returned registration and later pass it to onStopListenerRegistration. The Firestore
 * instance and the initialized flag are read from FirebaseWrapper on each call, so they reflect
 * its current state. A helper copies translations from the Firestore model into the API model.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import com.telranor.sdk.model.StringTranslation;
import com.pelnotro.label.logic.services.firebase.FirebaseWrapper;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreStringTranslation;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Firestore listeners share: the Firestore instance, the registration of a snapshot
 * listener on a document or a query, and its removal.
 */
public abstract class FireStoreBaseListener {

    /**
     * What a registration reports: onStart when registered, then for each snapshot onDone followed
     * by onSuccess or onError.
     */
    public interface OnListenerRegistrationCallback<T> {
        void onStart();

        void onDone();

        void onSuccess(T snapshot);

        void onError(FirebaseFirestoreException exception);
    }

    protected boolean isInitialized() {
        return FirebaseWrapper.getInstance().isInitialized();
    }

    protected FirebaseFirestore getFirebaseFireStore() {
        return FirebaseWrapper.getInstance().getFirebaseFirestore();
    }

    protected ListenerRegistration getListenerRegistration(DocumentReference reference,
                                                           OnListenerRegistrationCallback<DocumentSnapshot> callback) {
        // onStart runs before addSnapshotListener, so it always comes before the first snapshot
        // callback, even when Firestore delivers cached data right away.
        callback.onStart();
        return reference.addSnapshotListener((snapshot, error) -> onSnapshot(snapshot, error, callback));
    }

    protected ListenerRegistration getListenerRegistration(Query query,
                                                           OnListenerRegistrationCallback<QuerySnapshot> callback) {
        callback.onStart();
        return query.addSnapshotListener((snapshot, error) -> onSnapshot(snapshot, error, callback));
    }

    /**
     * One generic method serves both document and query snapshots. onDone comes first on every
     * snapshot, success or error, so callers can end a loading state in one place.
     */
    private <T> void onSnapshot(T snapshot, FirebaseFirestoreException error, OnListenerRegistrationCallback<T> callback) {
        callback.onDone();
        // When an error is present it is reported and the snapshot is not delivered.
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(snapshot);
        }
    }

    /**
     * Removes a registration made by a listener; null (nothing registered) is allowed.
     */
    public void onStopListenerRegistration(ListenerRegistration listenerRegistration) {
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
    }

    /**
     * The Firestore translations as the API model has them; null stays null.
     */
    protected List<StringTranslation> getStringTranslation(List<FireStoreStringTranslation> translations) {
        if (translations == null) {
            return null;
        }
        List<StringTranslation> stringTranslations = new ArrayList<>();
        // Each entry becomes a new StringTranslation with the same language code and value, in the
        // same order. An empty list gives an empty list, and a null entry throws
        // NullPointerException.
        for (FireStoreStringTranslation translation : translations) {
            StringTranslation stringTranslation = new StringTranslation();
            stringTranslation.setLangCode(translation.getLangCode());
            stringTranslation.setLangValue(translation.getLangValue());
            stringTranslations.add(stringTranslation);
        }
        return stringTranslations;
    }
}
