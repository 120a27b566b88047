package com.chat.austriadating;

import static org.junit.Assert.assertEquals;

import com.google.firebase.Timestamp;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.austriadating.Posts.PostViewHolder;
import com.chat.austriadating.Users.UsersViewHolder;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MainActivityTest {
    private static final int ANNA = 0xFFE53935;
    private static final int USER_DARK = 0xFF37474F;

    private static RecyclerView list(int index) throws InterruptedException {
        final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        return Screens.lists(activity).get(index);
    }

    @Test
    public void feedShowsPostsNewestFirstAPageAtATime() throws Exception {
        final Map<String, Object> post = new HashMap<>();
        post.put("post_uid", "anna");
        post.put("post_texts", "Just now");
        post.put("post_uname", "Anna");
        post.put("post_date", new Timestamp(System.currentTimeMillis() / 1000 - 300));
        FirebaseFirestore.getInstance().collection("Posts").document("p0").set(post);
        final RecyclerView posts = list(0);
        // six posts: the second page came once the first page's last row was bound
        assertEquals(6, posts.getAdapter().getItemCount());
        final PostViewHolder recent = (PostViewHolder) posts.findViewHolderForAdapterPosition(0);
        assertEquals("5 minutes ago", recent.binding.postTime.getText().toString());
        assertEquals("Anna Maria", recent.binding.userName.getText().toString());
        assertEquals(ANNA, Screens.pixel(recent.binding.userThumb));
        assertEquals(View.GONE, recent.binding.postImage.getVisibility());
        final PostViewHolder lake = (PostViewHolder) posts.findViewHolderForAdapterPosition(1);
        assertEquals("Sunny afternoon at the lake", lake.binding.postText.getText().toString());
        assertEquals(MessageActivityTest.LAKE, Screens.pixel(lake.binding.postImage));
        assertEquals(View.GONE, ((PostViewHolder) posts.findViewHolderForAdapterPosition(2)).binding.postImage.getVisibility());
        assertEquals(0, posts.findViewHolderForAdapterPosition(3).itemView.getHeight());
        assertEquals(View.GONE, ((PostViewHolder) posts.findViewHolderForAdapterPosition(4)).binding.postText.getVisibility());
        final PostViewHolder noThumb = (PostViewHolder) posts.findViewHolderForAdapterPosition(5);
        assertEquals(View.GONE, noThumb.binding.postImage.getVisibility());
        assertEquals(USER_DARK, Screens.pixel(noThumb.binding.userThumb));
        // recycling a row drops only that row's pending work
        final RecyclerView.Adapter adapter = posts.getAdapter();
        adapter.onBindViewHolder(recent, 0);
        recent.executor.submit(() -> null).get();
        recent.loadRequest.get();
        adapter.onViewRecycled(lake);
        Screens.settle();
        assertEquals("Anna Maria", recent.binding.userName.getText().toString());
    }

    @Test
    public void usersListShowsShownProfilesOnly() throws Exception {
        final RecyclerView users = list(1);
        final String[][] shown = {{"Anna", "F"}, {"Ben", "M"}, null, {"N/A", "F"}};
        for (int i = 0; i < shown.length; i++) {
            final UsersViewHolder row = (UsersViewHolder) users.findViewHolderForAdapterPosition(i);
            assertEquals(shown[i] == null ? View.GONE : View.VISIBLE, row.binding.profileImage.getVisibility());
            if (shown[i] != null) {
                assertEquals(shown[i][0], row.binding.nameText.getText().toString());
                assertEquals(shown[i][1], row.binding.genderText.getText().toString());
            }
        }
        assertEquals(ANNA, Screens.pixel(users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_profile_image)));
        // a hidden profile keeps no text from the row's last user
        final UsersViewHolder anna = (UsersViewHolder) users.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) users.getAdapter()).onBindViewHolder(anna, 2);
        assertEquals("", anna.binding.nameText.getText().toString());
    }
}
