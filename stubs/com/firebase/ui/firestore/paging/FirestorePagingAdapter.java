// Stand-in for FirebaseUI's FirestorePagingAdapter: loads its query a page at a time, the next page
// once the last loaded row is bound, and binds each row with its model.
package com.firebase.ui.firestore.paging;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import paging.PagingOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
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

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, models.get(position));
        // Loaded after this layout pass, and once only for the same last row.
        if (position == models.size() - 1) main.post(() -> {
            if (models.size() == position + 1) loadPage();
        });
    }
}
