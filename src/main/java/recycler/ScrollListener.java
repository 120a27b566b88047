package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.austriadating.Message.MessageFirestore;

/**
 * Records the last visible row in the adapter's lastPosition as the list scrolls or is laid out.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    private final MessageFirestore adapter;

    public ScrollListener(MessageFirestore adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (adapter.layoutManager != null) {
            adapter.lastPosition = adapter.layoutManager.findLastVisibleItemPosition();
        }
    }
}
