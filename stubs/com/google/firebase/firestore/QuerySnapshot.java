// Stand-in for com.google.firebase.firestore.QuerySnapshot (library firebase-firestore): the
// documents of a query in its order, and their changes since the previous snapshot (all ADDED for
// the first one).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    QuerySnapshot(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
        Map<String, QueryDocumentSnapshot> old = new LinkedHashMap<>();
        for (QueryDocumentSnapshot document : before) old.put(document.getId(), document);
        for (QueryDocumentSnapshot document : documents) {
            QueryDocumentSnapshot previous = old.remove(document.getId());
            if (previous == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
            else if (!previous.getData().equals(document.getData())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
        }
        for (QueryDocumentSnapshot document : old.values()) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, document));
    }

    public List<DocumentSnapshot> getDocuments() {
        return Collections.unmodifiableList(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }
}
