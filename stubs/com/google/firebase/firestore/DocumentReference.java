// Stand-in for com.google.firebase.firestore.DocumentReference (library firebase-firestore): a
// document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        // The store is read at call time and the task is returned already complete, unlike
        // Firestore, whose get completes later.
        return Tasks.forResult(new DocumentSnapshot(getId(), firestore.read(path)));
    }

    /** Replaces the document with the fields of a map or of a model object. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // The returned task is already complete, whereas Firestore's task completes once the
        // server acknowledges the write.
        firestore.write(path, (Map<String, Object>) CustomClassMapper.convertToPlainJavaTypes(data));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    /** Changes the given fields (a key "a.b" names field b of map field a); fails on a missing document. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> data = (Map<String, Object>) CustomClassMapper.convertToPlainJavaTypes(current);
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                String[] names = field.getKey().split("\\.");
                Map<String, Object> map = data;
                for (int i = 0; i < names.length - 1; i++) {
                    Object child = map.get(names[i]);
                    if (!(child instanceof Map)) map.put(names[i], child = new LinkedHashMap<String, Object>());
                    map = (Map<String, Object>) child;
                }
                map.put(names[names.length - 1], CustomClassMapper.convertToPlainJavaTypes(field.getValue()));
            }
            firestore.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Object[] delivered = {this};
        return firestore.listen(listener, () -> {
            Map<String, Object> data = firestore.read(path);
            if (Objects.equals(delivered[0], data)) return null;
            delivered[0] = data;
            return new DocumentSnapshot(getId(), data);
        });
    }
}
