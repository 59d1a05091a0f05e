// Stand-in for com.google.firebase.firestore.CollectionReference (library firebase-firestore): a
// collection of the in-memory store, queried as a whole.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, document -> true, null, Long.MAX_VALUE);
    }

    public DocumentReference document(String documentPath) {
        // Unlike Firestore, bad document paths aren't rejected here.
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
