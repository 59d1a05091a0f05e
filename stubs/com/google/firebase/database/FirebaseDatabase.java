// Stand-in for com.google.firebase.database.FirebaseDatabase (library firebase-database): an
// in-memory tree of values, one per FirebaseApp. Each write reaches the value and child listeners
// whose data it changes; listeners are called on the main Looper.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    /** The root value; the maps in it are replaced on a write, never changed. */
    private Object root;
    final List<Query.Registration> registrations = new CopyOnWriteArrayList<>();

    FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return FirebaseApp.getInstance().get(FirebaseDatabase.class);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    @SuppressWarnings("unchecked")
    synchronized Object read(String path) {
        Object node = root;
        for (String name : path.split("/")) {
            if (!name.isEmpty()) node = node instanceof Map ? ((Map<String, Object>) node).get(name) : null;
        }
        return node;
    }

    synchronized void write(String path, Object value) {
        root = with(root, path.isEmpty() ? new String[0] : path.split("/"), 0, value);
        for (Query.Registration registration : registrations) registration.update();
    }

    /** A copy of the node with the value set at the path below it; empty maps become null. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] path, int index, Object value) {
        if (index == path.length) return value;
        Map<String, Object> map = node instanceof Map ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = with(map.get(path[index]), path, index + 1, value);
        if (child == null) map.remove(path[index]);
        else map.put(path[index], child);
        return map.isEmpty() ? null : map;
    }
}
