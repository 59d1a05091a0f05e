// Stand-in for com.google.firebase.firestore.Query (library firebase-firestore): the documents of a
// collection that pass its filters, by document id unless ordered by fields, up to its limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final Predicate<DocumentSnapshot> filter;
    private final Comparator<DocumentSnapshot> order;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, Predicate<DocumentSnapshot> filter,
          Comparator<DocumentSnapshot> order, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filter = filter;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = CustomClassMapper.convertToPlainJavaTypes(value);
        // A null value here also matches documents that lack the field, which Firestore's equality
        // filter leaves out.
        return where(document -> equal(field(document, field), wanted));
    }

    public Query whereIn(String field, List<?> values) {
        Object wanted = CustomClassMapper.convertToPlainJavaTypes(values);
        // An empty or overlong list isn't rejected here, unlike Firestore, and an empty list
        // simply matches nothing.
        return where(document -> ((List<?>) wanted).stream().anyMatch(value -> equal(field(document, field), value)));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /** Leaves out the documents that lack the field, as the real ordering does. */
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> CustomClassMapper.compare(field(a, field), field(b, field));
        if (direction == Direction.DESCENDING) byField = byField.reversed();
        Query filtered = where(document -> field(document, field) != null);
        return new Query(firestore, path, filtered.filter, order == null ? byField : order.thenComparing(byField), limit);
    }

    public Query limit(long limit) {
        // A limit that is not positive isn't rejected here as Firestore rejects it; 0 yields no
        // documents.
        return new Query(firestore, path, filter, order, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(Collections.emptyList(), run()));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        List<List<QueryDocumentSnapshot>> delivered = new ArrayList<>();
        return firestore.listen(listener, () -> {
            List<QueryDocumentSnapshot> documents = run();
            QuerySnapshot snapshot = new QuerySnapshot(delivered.isEmpty() ? Collections.emptyList() : delivered.get(0), documents);
            if (!delivered.isEmpty() && snapshot.getDocumentChanges().isEmpty()) return null;
            delivered.clear();
            delivered.add(documents);
            return snapshot;
        });
    }

    private Query where(Predicate<DocumentSnapshot> test) {
        return new Query(firestore, path, filter.and(test), order, limit);
    }

    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (QueryDocumentSnapshot document : firestore.readCollection(path)) {
            if (filter.test(document)) documents.add(document);
        }
        if (order != null) documents.sort(order);
        return documents.size() > limit ? new ArrayList<>(documents.subList(0, (int) limit)) : documents;
    }

    @SuppressWarnings("unchecked")
    private static Object field(DocumentSnapshot document, String field) {
        Object value = document.getData();
        for (String name : field.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(name) : null;
        }
        return value;
    }

    private static boolean equal(Object a, Object b) {
        return Objects.equals(a, b) || (a instanceof Number && b instanceof Number && CustomClassMapper.compare(a, b) == 0);
    }
}
