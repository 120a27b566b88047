/*
 * Holds one post row's views together with the image loader, background executor and main-thread
 * handler shared from the fragment. BindPostRunnable reads the poster's document on the executor
 * and posts bindUserName and bindUserThumb back through the handler, using the holder as the token
 * that recycling removes.
 */
package com.chat.austriadating.Posts;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.chat.austriadating.R;

import items.PostItemBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final PostItemBinding binding;
    public final RequestManager requestManager;
    public final ExecutorService executor;
    /**
     * PostsFragment creates this handler on the main looper, so work posted through it can touch
     * the row's views.
     */
    public final Handler handler;
    // the pending read of the poster's current name and thumb
    public volatile Future<?> loadRequest;

    public PostViewHolder(PostItemBinding binding, RequestManager requestManager, ExecutorService executor, Handler handler) {
        super(binding.root);
        this.binding = binding;
        this.requestManager = requestManager;
        this.executor = executor;
        this.handler = handler;
    }

    public void bindUserName(String userName) {
        binding.userName.setText(userName);
    }

    public void bindUserThumb(String userThumb) {
        // The same user_dark drawable is passed to both calls before the thumb is loaded into the
        // circle image.
        requestManager.load(userThumb)
            .j(R.drawable.user_dark)
            .f(R.drawable.user_dark)
            .into(binding.userThumb);
    }
}
