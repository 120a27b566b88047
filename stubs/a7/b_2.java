// Stand-in for AndroidX ViewBindings, under the short name the app uses: finds a child view by id.
package a7;

import android.view.View;

public final class b_2 {
    public static <T extends View> T h(View view, int id) {
        return view.findViewById(id);
    }
}
