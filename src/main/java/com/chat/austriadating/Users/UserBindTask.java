package com.chat.austriadating.Users;

/**
 * Loads a shown profile's picture into its row, on the main thread through the holder's handler.
 * A null user or a hidden profile gets nothing.
 */
public final class UserBindTask implements Runnable {
    private final UsersViewHolder holder;
    private final UsersClass user;

    public UserBindTask(UsersViewHolder holder, UsersClass user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void run() {
        if (user == null || !"yes".equals(user.getShow_profile())) return;
        holder.handler.post(() -> holder.glide.load(user.getUser_thumb()).into(holder.binding.profileImage));
    }
}
