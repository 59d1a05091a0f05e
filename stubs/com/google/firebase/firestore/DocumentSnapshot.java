// Stand-in for com.google.firebase.firestore.DocumentSnapshot (library firebase-firestore): a
// document's fields as they were when it was read; null data when there is no such document.
package com.google.firebase.firestore;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public <T> T toObject(Class<T> valueType) {
        // Maps by Gson field names, not Firestore's getters, setters and @PropertyName.
        return CustomClassMapper.convertToCustomClass(data, valueType);
    }
}
