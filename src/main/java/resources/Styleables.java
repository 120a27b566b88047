package resources;

import com.chat.austriadating.R;

/**
 * The attribute arrays that the custom views read.
 */
public final class Styleables {
    public static final int[] rippleBackground = R.styleable.RippleBackground;
    public static final int[] relativeTimeTextView = R.styleable.RelativeTimeTextView;
}
