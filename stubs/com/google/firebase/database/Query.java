// Stand-in for com.google.firebase.database.Query (library firebase-database): the children of a
// location, by key or by the value of a child, from a start value on.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final Double startAt;

    Query(FirebaseDatabase database, String path, String orderByChild, Double startAt) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
    }

    /**
     * Calling this again replaces the order; the library throws when a query is ordered twice.
     */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, startAt);
    }

    public Query startAt(double value) {
        // A second startAt replaces the first; the library throws.
        return new Query(database, path, orderByChild, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object[] delivered = {this};
        register(listener, () -> {
            Object value = value();
            if (Objects.equals(delivered[0], value)) return null;
            delivered[0] = value;
            return () -> listener.onDataChange(new DataSnapshot(key(), value));
        });
        return listener;
    }

    /** Reports each child that was added, changed or removed since the listener's last call. */
    @SuppressWarnings("unchecked")
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Map<String, Object>[] delivered = new Map[]{new LinkedHashMap<>()};
        register(listener, () -> {
            Object value = value();
            Map<String, Object> children = value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
            Map<String, Object> before = delivered[0];
            delivered[0] = children;
            List<Runnable> calls = new ArrayList<>();
            String previous = null;
            for (Map.Entry<String, Object> child : children.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                String previousKey = previous;
                if (!before.containsKey(child.getKey())) calls.add(() -> listener.onChildAdded(snapshot, previousKey));
                else if (!before.get(child.getKey()).equals(child.getValue())) calls.add(() -> listener.onChildChanged(snapshot, previousKey));
                previous = child.getKey();
            }
            // Removals are reported after additions and changes; the library reports them first.
            for (Map.Entry<String, Object> child : before.entrySet()) {
                if (!children.containsKey(child.getKey())) calls.add(() -> listener.onChildRemoved(new DataSnapshot(child.getKey(), child.getValue())));
            }
            return calls.isEmpty() ? null : () -> calls.forEach(Runnable::run);
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // Removes the listener from every location and query it was added to; the library removes
        // it only from this query.
        database.registrations.removeIf(registration -> registration.listener == listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.registrations.removeIf(registration -> registration.listener == listener);
    }

    private String key() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** The location's value; for a map, its children that pass the query, in the query's order. */
    @SuppressWarnings("unchecked")
    private Object value() {
        Object node = database.read(path);
        if (!(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.removeIf(child -> startAt != null && (orderValue(child) == null || CustomClassMapper.compare(orderValue(child), startAt) < 0));
        children.sort((a, b) -> {
            int byValue = CustomClassMapper.compare(orderValue(a), orderValue(b));
            return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
        });
        Map<String, Object> value = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) value.put(child.getKey(), child.getValue());
        return value.isEmpty() ? null : value;
    }

    @SuppressWarnings("unchecked")
    private Object orderValue(Map.Entry<String, Object> child) {
        if (orderByChild == null) return null;
        return child.getValue() instanceof Map ? ((Map<String, Object>) child.getValue()).get(orderByChild) : null;
    }

    private void register(Object listener, Supplier<Runnable> next) {
        synchronized (database) {
            Registration registration = new Registration(listener, next);
            database.registrations.add(registration);
            registration.update();
        }
    }

    final class Registration {
        final Object listener;
        private final Supplier<Runnable> next;

        Registration(Object listener, Supplier<Runnable> next) {
            this.listener = listener;
            this.next = next;
        }

        /** Works out what the listener is to be told, and tells it on the main Looper. */
        void update() {
            Runnable call = next.get();
            if (call != null) new Handler(Looper.getMainLooper()).post(() -> {
                if (database.registrations.contains(this)) call.run();
            });
        }
    }
}
