/*
 * Keeps a live Firestore subscription on the signed-in user's userintegrations subcollection and
 * delivers it to a FireStoreCallback as a list of FireStoreUserIntegration objects.
 * onAddRealTimeListener checks its preconditions, then passes the collection reference and an
 * adapter callback to the inherited getListenerRegistration. The adapter forwards start, done and
 * error events unchanged. For each snapshot that carries changes, getPreparedObject maps the
 * documents on a single-thread executor, and the list is posted back to the main looper, so
 * conversions and onUpdate calls keep snapshot order. getInstance returns the one instance, and
 * every registration it makes shares that instance's executor.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUserIntegration;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FireStoreUserIntegrationsListener extends FireStoreBaseListener {

    /**
     * One worker thread is shared by every registration of the singleton. Snapshots are converted
     * one at a time in the order they arrive, so a later list cannot be posted to the main thread
     * before an earlier one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /***************************************************************************************************************
     ********************************************************** INSTANCE *******************************************
     ***************************************************************************************************************/

    public static FireStoreUserIntegrationsListener getInstance() {
        // The holder class is initialised on first access, so the instance is built lazily and
        // once, under the JVM's class-initialisation locking.
        return Loader.INSTANCE;
    }

    /***************************************************************************************************************
     *************************************************** PUBLIC *****************************************************
     ***************************************************************************************************************/

    public ListenerRegistration onAddRealTimeListener(FireStoreCallback<List<FireStoreUserIntegration>> callback) {
        // Returns the registration the caller must keep in order to stop listening; null means
        // nothing was registered. The guards differ: a null callback or a logged-out user returns
        // null silently, while an uninitialised service also reports onError.
        if (callback == null) {
            return null;
        }
        if (!isInitialized()) {
            callback.onError(new Exception("FireStoreService is not initialized."));
            return null;
        }
        if (!GlobalUser.getInstance().isLogged(false)) {
            return null;
        }

        // The path is users/{identityId}/userintegrations, with identityId read from GlobalUser
        // when the listener is added, so the registration keeps following that user until it is
        // removed.
        return getListenerRegistration(getFirebaseFireStore().collection("users")
                        .document(GlobalUser.getInstance().getIdentityId())
                        .collection("userintegrations"),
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
                        // We refresh data only if there is an update only
                        if (querySnapshot != null && querySnapshot.getDocumentChanges() != null) {

                            // Only the first change's type is checked. Firestore's
                            // DocumentChange.Type has exactly ADDED, MODIFIED and REMOVED, so any
                            // non-empty change list whose first entry is non-null takes this
                            // branch.
                            if (!querySnapshot.getDocumentChanges().isEmpty()
                                    && querySnapshot.getDocumentChanges().get(0) != null && (
                                    querySnapshot.getDocumentChanges().get(0).getType() == DocumentChange.Type.ADDED
                                            || querySnapshot.getDocumentChanges().get(0).getType() == DocumentChange.Type.REMOVED
                                            || querySnapshot.getDocumentChanges().get(0).getType() == DocumentChange.Type.MODIFIED)) {

                                // The handler is bound to the main looper, so the result reaches
                                // the callback on the UI thread whatever thread Firestore called
                                // onSuccess from.
                                Handler handler = new Handler(Looper.getMainLooper());

                                // Conversion runs off the main thread, on one single-thread
                                // executor shared by all snapshots.
                                executor.execute(() -> {
                                    List<FireStoreUserIntegration> responseData = getPreparedObject(querySnapshot);

                                    handler.post(() -> callback.onUpdate(responseData));
                                });
                            }
                            // No document change: we send an empty list
                            else if (querySnapshot.getDocumentChanges().isEmpty()) {
                                // This empty list is delivered at once on the calling thread,
                                // bypassing the executor and the handler used in the branch above.
                                callback.onUpdate(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onError(FirebaseFirestoreException e) {
                        callback.onError(e);
                    }
                }
        );
    }

    /***************************************************************************************************************
     *************************************************** PRIVATE ****************************************************
     ***************************************************************************************************************/

    private List<FireStoreUserIntegration> getPreparedObject(QuerySnapshot querySnapshot) {
        // The list is built from getDocuments(), the full current result set, not only the changed
        // documents. Example: three stored integrations and one MODIFIED change give a list of
        // three, each tagged MODIFIED.
        List<FireStoreUserIntegration> responseData = new ArrayList<>();

        if (querySnapshot != null && querySnapshot.getDocuments() != null) {
            for (int i = 0; i < querySnapshot.getDocuments().size(); i++) {
                // Each document is converted inside its own try, so a document that fails mapping
                // is logged and left out while the others are still returned.
                try {
                    // We convert the real time data into an integration object
                    FireStoreUserIntegration fireStoreUserIntegration = querySnapshot.getDocuments().get(i).toObject(FireStoreUserIntegration.class);

                    // We add document change type to the integration object
                    fireStoreUserIntegration.setDocumentOperation(querySnapshot.getDocumentChanges().get(0).getType());

                    responseData.add(fireStoreUserIntegration);
                } catch (Exception e) {
                    // We log the exception
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        }
        // When the snapshot or its document list is null, the result is an empty list, never null.
        return responseData;
    }

    // FireStoreUserIntegrationsListener is a Singleton so we keep the instance in a static holder.
    private static class Loader {
        static volatile FireStoreUserIntegrationsListener INSTANCE = new FireStoreUserIntegrationsListener();
    }
}
