/*
 * Builds a vertical screen split into two equal containers and adds the posts feed to the top one
 * and the users list to the bottom one.
 */
package com.chat.austriadating;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chat.austriadating.Posts.PostsFragment;
import com.chat.austriadating.Users.UsersFragment;

/**
 * The start: the posts feed above the users list.
 */
public final class MainActivity extends Activity {
    /**
     * These constants are both the container view ids and the targets of the transaction, so they
     * must stay distinct.
     */
    private static final int POSTS = 1;
    private static final int USERS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int id : new int[]{POSTS, USERS}) {
            final FrameLayout container = new FrameLayout(this);
            container.setId(id);
            // A height of 0 with weight 1 gives each container half of the screen height.
            root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
        // After recreation the fragment manager restores both fragments itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(POSTS, new PostsFragment()).add(USERS, new UsersFragment()).commit();
        }
    }
}
