/*
 * Watches the useremails subcollection under the logged-in user's id and delivers that user's
 * email items as a list. Registration returns null without calling the callback when nobody is
 * logged in. For each snapshot, onSuccess decides from the change list. A non-null first change
 * triggers a full rebuild on a single-thread executor, with the result posted to the main looper.
 * An empty change list delivers an empty list at once on the snapshot thread.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUserEmailItem;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gets the emails of the logged user
 */
public class FireStoreUserEmailsListener extends FireStoreBaseListener {

    /**
     * A single worker thread, so rebuilt lists are produced one at a time and posted in snapshot
     * order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //region Singleton
    public static FireStoreUserEmailsListener getInstance() {
        return Loader.INSTANCE;
    }

    private static class Loader {
        static volatile FireStoreUserEmailsListener INSTANCE = new FireStoreUserEmailsListener();
    }
    //endregion

    /**
     * Register to DB change. Call on change of DB content.
     * Each call to this method can register an observer.
     */
    public ListenerRegistration onAddRealTimeListener(final FireStoreCallback<List<FireStoreUserEmailItem>> callback) {
        // A null callback registers nothing and returns null, without any error.
        if (callback == null) {
            return null;
        }

        // Check that firestore is initialized
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }

        // Check if we are logged
        if (!GlobalUser.getInstance().isLogged(false)) {
            // Unlike the initialization failure, not being logged in returns null silently, and
            // the callback is never called on this path.
            return null;
        }

        // The user id is read at registration, so after a user switch a new registration is needed
        // to follow the new user's emails.
        return getListenerRegistration(
                getFirebaseFireStore().collection("users")
                        .document(GlobalUser.getInstance().getIdentityId())
                        .collection("useremails"),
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
                        // A null snapshot or null change list ends here with no update at all.
                        if (querySnapshot == null || querySnapshot.getDocumentChanges() == null) {
                            return;
                        }

                        // Rebuild the list when the first change is an add, remove or modify
                        if (!querySnapshot.getDocumentChanges().isEmpty() && querySnapshot.getDocumentChanges().get(0) != null &&
                                (querySnapshot.getDocumentChanges().get(0).getType() == DocumentChange.Type.ADDED ||
                                        querySnapshot.getDocumentChanges().get(0).getType() == DocumentChange.Type.REMOVED ||
                                        querySnapshot.getDocumentChanges().get(0).getType() == DocumentChange.Type.MODIFIED)) {
                            // Added, removed and modified are together all of Firestore's change
                            // types, so any non-null first change leads here. Only the first
                            // change is inspected, and the rebuild reads every document
                            // regardless.
                            final Handler handler = new Handler(Looper.getMainLooper());
                            // Execute the preparation work in a background thread
                            executor.execute(() -> {
                                final List<FireStoreUserEmailItem> fireStoreObject = getPreparedObject(querySnapshot);

                                handler.post(() -> callback.onUpdate(fireStoreObject));
                            });

                        } else if (querySnapshot != null && querySnapshot.getDocumentChanges() != null &&
                                querySnapshot.getDocumentChanges().isEmpty()) {
                            // No changes: report an empty list
                            callback.onUpdate(new ArrayList<>());
                        }

                        // Else do nothing
                    }

                    @Override
                    public void onError(FirebaseFirestoreException exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Builds the list from every document in the snapshot, not from the change list. A null
     * snapshot gives an empty list. A document that fails conversion is logged and skipped, so two
     * valid documents and one malformed one yield a list of two.
     */
    private List<FireStoreUserEmailItem> getPreparedObject(QuerySnapshot querySnapshot) {
        List<FireStoreUserEmailItem> emailItem = new ArrayList<>();

        // Go through each email
        if (querySnapshot != null && querySnapshot.getDocuments() != null) {
            for (int i = 0; i < querySnapshot.getDocuments().size(); i++) {
                try {
                    FireStoreUserEmailItem item = querySnapshot.getDocuments().get(i).toObject(FireStoreUserEmailItem.class);
                    emailItem.add(item);

                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        }

        return emailItem;
    }
}
