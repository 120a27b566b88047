/*
 * Holds the views of one user row that UsersAdapter reads: the root, the profile image and the
 * name and gender texts.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.austriadating.java.CircleImageView;
import com.chat.austriadating.java.roundedimageview.RoundedImageView;

/**
 * Views of a user row.
 */
public final class UsersItemBinding {
    public final FrameLayout root;
    public final RoundedImageView profileImage;
    public final TextView nameText;
    public final TextView genderText;

    /**
     * The two badges, the overlay and the two extra texts are accepted to match the adapter's
     * lookups but are not stored.
     */
    public UsersItemBinding(FrameLayout root, CircleImageView badge1, CircleImageView badge2, RoundedImageView profileImage,
                            View overlay, TextView nameText, TextView genderText, TextView extra1, TextView extra2) {
        this.root = root;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.genderText = genderText;
    }
}
