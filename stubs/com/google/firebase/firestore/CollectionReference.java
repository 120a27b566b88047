// Stand-in for Firestore's CollectionReference: a query over a whole collection, and its documents.
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, null, Direction.ASCENDING, Long.MAX_VALUE);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path, id);
    }
}
