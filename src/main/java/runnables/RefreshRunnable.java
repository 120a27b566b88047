package runnables;

import com.chat.austriadating.Message.MessageFirestore;

/**
 * Runs after the messages change: scrolls to the newest one when the reader was at the bottom (no
 * row seen yet, or the row before the newest), and leaves the list where it is when they had
 * scrolled up.
 */
public final class RefreshRunnable implements Runnable {
    private final MessageFirestore adapter;

    public RefreshRunnable(MessageFirestore adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        final int newest = adapter.getItemCount() - 1;
        if (adapter.recyclerView != null && newest >= 0 && (adapter.lastPosition == -1 || adapter.lastPosition >= newest - 1)) {
            adapter.recyclerView.scrollToPosition(newest);
        }
    }
}
