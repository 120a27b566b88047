/*
 * Holds one user row's binding and the fragment's Glide manager, executor and handler;
 * UserBindTask posts the profile image load through the handler onto the main thread.
 */
package com.chat.austriadating.Users;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import databinding.UsersItemBinding;

import java.util.concurrent.ExecutorService;

public final class UsersViewHolder extends RecyclerView.ViewHolder {
    public final UsersItemBinding binding;
    public final RequestManager glide;
    public final ExecutorService executor;
    /**
     * This handler and the executor are shared by all holders of one fragment, not owned by each
     * row.
     */
    public final Handler handler;

    public UsersViewHolder(UsersItemBinding binding, RequestManager glide, ExecutorService executor, Handler handler) {
        super(binding.root);
        this.binding = binding;
        this.glide = glide;
        this.executor = executor;
        this.handler = handler;
    }
}
