package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a message row, sent or received.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
