/*
 * Singleton that stores the default Firestore and Realtime Database instances once initialize has
 * run. Until then both getters return null, and isInitialized reports only whether Firestore has
 * been set.
 */
package com.pelnotro.label.logic.services.firebase;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Holds the Firebase services of the app: Firestore, which the real-time listeners read, and the
 * Realtime Database of the event chats. Both are available once the app start has initialized
 * them.
 */
public class FirebaseWrapper {

    public interface OnInitializeCallback {
        void onSuccess();

        void onFailed(Exception e);
    }

    private FirebaseFirestore firebaseFirestore;
    private FirebaseDatabase firebaseChatDatabase;

    private static class Loader {
        static volatile FirebaseWrapper INSTANCE = new FirebaseWrapper();
    }

    public static FirebaseWrapper getInstance() {
        return Loader.INSTANCE;
    }

    private FirebaseWrapper() {
    }

    public void initialize(OnInitializeCallback callback) {
        // An exception while getting either instance goes to onFailed instead of being thrown.
        // Calling initialize again sets both fields anew.
        try {
            firebaseFirestore = FirebaseFirestore.getInstance();
            firebaseChatDatabase = FirebaseDatabase.getInstance();
            callback.onSuccess();
        } catch (Exception e) {
            callback.onFailed(e);
        }
    }

    public boolean isInitialized() {
        return firebaseFirestore != null;
    }

    public FirebaseFirestore getFirebaseFirestore() {
        return firebaseFirestore;
    }

    public FirebaseDatabase getFirebaseChatDatabase() {
        return firebaseChatDatabase;
    }
}
