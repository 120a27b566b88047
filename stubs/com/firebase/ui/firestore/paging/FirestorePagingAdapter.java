// Stand-in for FirebaseUI's FirestorePagingAdapter: loads its query a page at a time, the next page
// once the last loaded row is bound, and hands RecyclerView.Adapter's calls on to the short names
// that the app overrides.
package com.firebase.ui.firestore.paging;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import C0.s0_2;

import paging.PagingOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends s0_2> extends RecyclerView.Adapter<VH> {
    private final PagingOptions<T> options;
    private final List<T> models = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean listening;
    private boolean more = true;

    public FirestorePagingAdapter(PagingOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        listening = true;
        if (models.isEmpty()) loadPage();
    }

    public void stopListening() {
        listening = false;
    }

    private void loadPage() {
        if (!listening || !more) return;
        final int loaded = models.size();
        final List<T> all = options.query.limit(loaded + options.pageSize).get().getResult().toObjects(options.modelClass);
        more = all.size() == loaded + options.pageSize;
        models.addAll(all.subList(loaded, all.size()));
        notifyItemRangeInserted(loaded, all.size() - loaded);
    }

    public abstract VH l(ViewGroup parent, int viewType);

    public void n(VH holder) {
    }

    public abstract void q(VH holder, T model);

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return l(parent, viewType);
    }

    @Override
    public void onViewRecycled(VH holder) {
        n(holder);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        q(holder, models.get(position));
        // Loaded after this layout pass, and once only for the same last row.
        if (position == models.size() - 1) main.post(() -> {
            if (models.size() == position + 1) loadPage();
        });
    }
}
