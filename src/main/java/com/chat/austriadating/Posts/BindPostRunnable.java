package com.chat.austriadating.Posts;

import android.os.SystemClock;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Off the main thread: reads the poster's document and hands the current name and thumb to the
 * holder through its handler. The read is the holder's loadRequest until it is done.
 */
public final class BindPostRunnable implements Runnable {
    private final PostViewHolder holder;
    private final PostsClass post;

    public BindPostRunnable(PostViewHolder holder, PostsClass post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void run() {
        if (post == null || post.getPostUid() == null || post.getPostUid().isEmpty()) return;
        final DocumentReference user = FirebaseFirestore.getInstance().collection("Users").document(post.getPostUid());
        holder.loadRequest = holder.executor.submit(() -> {
            final DocumentSnapshot snapshot = Tasks.await(user.get());
            if (snapshot.exists()) {
                holder.handler.postAtTime(() -> {
                    holder.bindUserName(snapshot.getString("user_name"));
                    holder.bindUserThumb(snapshot.getString("user_thumb"));
                }, holder, SystemClock.uptimeMillis());
            }
            return null;
        });
    }
}
