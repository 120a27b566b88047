package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a sent message row.
 */
public final class SenderItemBinding {
    public final ConstraintLayout root;
    public final ImageView messageImage;
    public final ImageView seenIcon;
    public final ImageView unseenIcon;
    public final TextView dateText;
    public final TextView messageText;

    public SenderItemBinding(ConstraintLayout root, ImageView messageImage, ImageView seenIcon, ImageView unseenIcon, TextView dateText, TextView messageText, View space) {
        this.root = root;
        this.messageImage = messageImage;
        this.seenIcon = seenIcon;
        this.unseenIcon = unseenIcon;
        this.dateText = dateText;
        this.messageText = messageText;
    }
}
