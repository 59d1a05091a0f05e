/*
 * Keeps a live Firestore subscription on the signed-in user's document in users and delivers each
 * snapshot to a FireStoreCallback as a FireStoreUser. A null callback or a logged-out user returns
 * null silently, and an uninitialised service reports onError first. Otherwise the document
 * reference and an adapter go to the inherited getListenerRegistration. Every snapshot is mapped
 * on this instance's single-thread executor, and the result is posted to the main looper, so
 * deliveries keep snapshot order.
 */
package com.pelnotro.label.logic.services.firebase.firestore.listeners;

import android.os.Handler;
import android.os.Looper;

import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FireStoreUserListener extends FireStoreBaseListener {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /***************************************************************************************************************
     ********************************************************** INSTANCE *******************************************
     ***************************************************************************************************************/

    public static FireStoreUserListener getInstance() {
        return Loader.INSTANCE;
    }

    /***************************************************************************************************************
     *************************************************** PUBLIC *****************************************************
     ***************************************************************************************************************/

    public ListenerRegistration onAddRealTimeListener(FireStoreCallback<FireStoreUser> callback) {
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

        // The document id is read from GlobalUser when the listener is added, so the registration
        // keeps following that user until it is removed.
        return getListenerRegistration(getFirebaseFireStore()
                        .collection("users")
                        .document(GlobalUser.getInstance().getIdentityId()),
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
                        // No change filtering happens here. Every snapshot, including one for a
                        // document that does not exist, produces an onUpdate call.
                        Handler handler = new Handler(Looper.getMainLooper());

                        // Mapping runs on the listener's single-thread executor, and the
                        // result is posted to the main thread.
                        executor.execute(() -> {
                            FireStoreUser fireStoreUser = getPreparedObject(documentSnapshot);

                            handler.post(() -> callback.onUpdate(fireStoreUser));
                        });
                    }

                    @Override
                    public void onError(FirebaseFirestoreException e) {
                        callback.onError(e);
                    }
                });
    }

    /***************************************************************************************************************
     *************************************************** PRIVATE ****************************************************
     ***************************************************************************************************************/

    private FireStoreUser getPreparedObject(DocumentSnapshot documentSnapshot) {
        // Firestore's toObject returns null for a snapshot whose document does not exist, and any
        // mapping exception is logged and also yields null. Implementations of onUpdate must
        // therefore accept a null user.
        try {
            return documentSnapshot.toObject(FireStoreUser.class);
        } catch (Exception e) {
            // We log the exception
            AppExceptionManager.getInstance().logException(e);
            return null;
        }
    }

    // FireStoreUserListener is a Singleton so we keep the instance in a static holder.
    private static class Loader {
        static volatile FireStoreUserListener INSTANCE = new FireStoreUserListener();
    }
}
