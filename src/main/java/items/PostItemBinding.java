/*
 * Keeps the post-row views that PostsAdapter and PostViewHolder read, out of the fifteen views the
 * adapter looks up and passes in.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.austriadating.java.CircleImageView;
import com.chat.austriadating.java.RelativeTimeTextView;

/**
 * Views of a post row; the root is also the post's layout.
 */
public final class PostItemBinding {
    public final LinearLayout root;
    public final ImageView postImage;
    public final CircleImageView userThumb;
    /**
     * When PostsAdapter sets this view to GONE with height 0, the entire row collapses, because it
     * is the same view as root.
     */
    public final LinearLayout postLayout;
    public final RelativeTimeTextView postTime;
    public final TextView userName;
    public final TextView postText;

    /**
     * header, divider and the six extra texts are taken but not stored.
     */
    public PostItemBinding(LinearLayout root, View header, View divider, ImageView postImage, CircleImageView userThumb,
                           LinearLayout postLayout, RelativeTimeTextView postTime, TextView userName, TextView postText,
                           TextView extra1, TextView extra2, TextView extra3, TextView extra4, TextView extra5, TextView extra6) {
        this.root = root;
        this.postImage = postImage;
        this.userThumb = userThumb;
        this.postLayout = postLayout;
        this.postTime = postTime;
        this.userName = userName;
        this.postText = postText;
    }
}
