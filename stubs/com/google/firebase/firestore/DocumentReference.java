// Stand-in for Firestore's DocumentReference: reads and writes one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore db, String path, String id) {
        this.db = db;
        this.path = path;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return new Task<>(db.document(path, id));
    }

    /**
     * This writes at once and returns nothing, where Firestore's set returns a Task.
     */
    public void set(Map<String, Object> data) {
        db.set(path, id, data);
    }
}
