// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: keeps the query's models in d while it listens,
// and hands RecyclerView.Adapter's calls on to the short names that the app overrides.
package com.firebase.ui.firestore;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;

import g2.c_2;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    // the loaded models, in the query's order
    public final List<T> d = new ArrayList<>();
    private final c_2<T> options;
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(c_2<T> options) {
        this.options = options;
    }

    public void startListening() {
        registration = options.query.addSnapshotListener(snapshot -> {
            d.clear();
            d.addAll(snapshot.toObjects(options.modelClass));
            notifyDataSetChanged();
            q();
        });
    }

    public void stopListening() {
        registration.remove();
        d.clear();
        notifyDataSetChanged();
    }

    // onDataChanged
    public void q() {
    }

    public long e(int position) {
        return RecyclerView.NO_ID;
    }

    public int f(int position) {
        return 0;
    }

    public void h(RecyclerView recyclerView) {
    }

    public abstract VH l(ViewGroup parent, int viewType);

    public void m() {
    }

    public abstract void o(VH holder, T model);

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public long getItemId(int position) {
        return e(position);
    }

    @Override
    public int getItemViewType(int position) {
        return f(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        h(recyclerView);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return l(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        m();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        o(holder, d.get(position));
    }
}
