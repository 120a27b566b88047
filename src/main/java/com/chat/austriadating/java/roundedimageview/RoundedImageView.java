/*
 * Clips its content to a rounded rectangle before the usual image drawing, with the corner radius
 * scaled from dp to pixels.
 */
package com.chat.austriadating.java.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn with rounded corners of 12dp.
 */
public final class RoundedImageView extends ImageView {
    /**
     * The path is reused across draws and reset each time, so onDraw never allocates a new one.
     */
    private final Path corners = new Path();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, at a density of 2.0 the radius is 24 pixels.
        final float radius = 12f * getResources().getDisplayMetrics().density;
        corners.reset();
        corners.addRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(corners);
        super.onDraw(canvas);
    }
}
