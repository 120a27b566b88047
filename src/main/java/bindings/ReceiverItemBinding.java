/*
 * Groups the views of one received-message row in final fields, so a holder reads them directly;
 * ReceiverViewHolder passes this binding's root on as its item view.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a received message row.
 */
public final class ReceiverItemBinding {
    public final ConstraintLayout root;
    public final ImageView messageImage;
    public final TextView dateText;
    public final TextView messageText;

    /**
     * The space view is accepted but not stored, so nothing can reach it through this binding.
     */
    public ReceiverItemBinding(ConstraintLayout root, ImageView messageImage, TextView dateText, TextView messageText, View space) {
        this.root = root;
        this.messageImage = messageImage;
        this.dateText = dateText;
        this.messageText = messageText;
    }
}
