// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: keeps the query's models while it listens,
// and binds each row with its model.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    // the loaded models, in the query's order
    private final List<T> snapshots = new ArrayList<>();
    private final FirestoreRecyclerOptions<T> options;
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    /**
     * A second call adds a second listener here, where FirebaseUI ignores the call while already
     * listening.
     */
    public void startListening() {
        registration = options.query.addSnapshotListener(snapshot -> {
            snapshots.clear();
            snapshots.addAll(snapshot.toObjects(options.modelClass));
            // Every row is redrawn here, where FirebaseUI notifies only the rows that were
            // inserted, changed, moved or removed.
            notifyDataSetChanged();
            onDataChanged();
        });
    }

    public void stopListening() {
        registration.remove();
        snapshots.clear();
        notifyDataSetChanged();
    }

    public void onDataChanged() {
    }

    public T getItem(int position) {
        return snapshots.get(position);
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }
}
