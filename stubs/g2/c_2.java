// Stand-in for FirebaseUI's FirestoreRecyclerOptions: the query, and the class its rows are built as.
package g2;

import com.google.firebase.firestore.Query;

public final class c_2<T> {
    public final Query query;
    public final Class<T> modelClass;

    public c_2(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }
}
