// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (library
// firebase-firestore).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code {
        NOT_FOUND
    }

    public FirebaseFirestoreException(String detailMessage, Code code) {
        // The code is dropped, while Firestore keeps it for getCode.
        super(detailMessage);
    }
}
