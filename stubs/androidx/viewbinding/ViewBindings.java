// Stand-in for AndroidX ViewBindings: finds a child view by id.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View view, int id) {
        return view.findViewById(id);
    }
}
