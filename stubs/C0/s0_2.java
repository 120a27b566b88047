// Stand-in for RecyclerView.ViewHolder under the short name the app uses.
package C0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class s0_2 extends RecyclerView.ViewHolder {
    public s0_2(View itemView) {
        super(itemView);
    }
}
