// Stand-in for com.google.firebase.database.DatabaseReference (library firebase-database): a
// location of the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong PUSHED = new AtomicLong();

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        // Only outer slashes are trimmed; the library rejects '.', '#', '$', '[' and ']'.
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** A new child whose key sorts after the keys pushed before it. */
    public DatabaseReference push() {
        // Keys here are digits; the library's use other characters.
        return child(String.format("-%013d%06d", System.currentTimeMillis(), PUSHED.incrementAndGet() % 1000000));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores a value, a map or a model object's fields (null removes the location). */
    public Task<Void> setValue(Object value) {
        database.write(path, CustomClassMapper.convertToPlainJavaTypes(value));
        return Tasks.forResult(null);
    }
}
