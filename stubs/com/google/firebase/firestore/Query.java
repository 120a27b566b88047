// Stand-in for Firestore's Query over the in-memory documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore db, String path, String orderField, Direction direction, long limit) {
        this.db = db;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        // This replaces any earlier order, where Firestore adds each orderBy as a further sort
        // key.
        return new Query(db, path, field, direction, limit);
    }

    public Query limit(long limit) {
        return new Query(db, path, orderField, direction, limit);
    }

    @SuppressWarnings("unchecked")
    public Task<QuerySnapshot> get() {
        final List<DocumentSnapshot> documents = db.documents(path);
        if (orderField != null) {
            // As in Firestore, a document without the field is left out of an ordered query.
            documents.removeIf(document -> document.get(orderField) == null);
            // Values of mixed types throw ClassCastException here, where Firestore orders them by
            // type.
            final Comparator<DocumentSnapshot> order = Comparator.comparing(document -> (Comparable<Object>) document.get(orderField));
            documents.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return new Task<>(new QuerySnapshot(documents.subList(0, (int) Math.min(limit, documents.size()))));
    }

    public ListenerRegistration addSnapshotListener(Consumer<QuerySnapshot> listener) {
        final Runnable tell = () -> listener.accept(get().getResult());
        db.listen(path, tell, true);
        return () -> db.listen(path, tell, false);
    }
}
