// Stand-in for FirebaseUI's FirestorePagingOptions: the query, its page size, and the class its rows are built as.
package paging;

import com.google.firebase.firestore.Query;

public final class PagingOptions<T> {
    public final Query query;
    public final int pageSize;
    public final Class<T> modelClass;

    public PagingOptions(Query query, int pageSize, Class<T> modelClass) {
        this.query = query;
        this.pageSize = pageSize;
        this.modelClass = modelClass;
    }
}
