// Stand-in for AppCompat's AppCompatTextView, under the short name the app uses.
package n;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class d0_2 extends TextView {
    public d0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
