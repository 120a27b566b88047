package com.chat.austriadating;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.austriadating.java.CircleImageView;
import com.chat.austriadating.java.RelativeTimeTextView;
import com.chat.austriadating.java.RippleBackground;
import com.chat.austriadating.java.ZoomableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void circleImageViewDrawsACentredCroppedCircle() {
        final Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        new Canvas(source).drawRect(0, 0, 50, 100, new android.graphics.Paint());
        final CircleImageView view = new CircleImageView(activity, null);
        view.setImageBitmap(source);
        final Bitmap drawn = draw(view, 100, 100);
        // the bitmap's black left quarter is cropped away, and the corners lie outside the circle
        assertEquals(Color.RED, drawn.getPixel(5, 50));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(3, 3));
    }

    @Test
    public void relativeTimeTextViewKeepsItsTimeFresh() throws Exception {
        final AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.relative_time_prefix, "Sent ").addAttribute(R.attr.relative_time_suffix, "!").build();
        final RelativeTimeTextView view = new RelativeTimeTextView(activity, attrs);
        assertEquals("", view.getText().toString());
        final long reference = System.currentTimeMillis() - 5000;
        view.setReferenceTime(reference);
        assertEquals("Sent 5 seconds ago!", view.getText().toString());
        Thread.sleep(1100);
        final long before = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final RelativeTimeTextView restored = new RelativeTimeTextView(activity, null);
        restored.onRestoreInstanceState(view.onSaveInstanceState());
        final long after = System.currentTimeMillis();
        // the clock is real: each text shows the age at some moment between before and after
        for (TextView shown : new TextView[]{view, restored}) {
            final String text = shown.getText().toString();
            final long seconds = Long.parseLong(text.replaceAll("\\D", ""));
            assertEquals("Sent " + seconds + " seconds ago!", text);
            assertTrue(seconds >= (before - reference) / 1000 && seconds <= (after - reference) / 1000);
        }
    }

    @Test
    public void rippleBackgroundDrawsFadingCirclesAroundItsImage() {
        final AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rb_radius, "20px").addAttribute(R.attr.rb_scale, "3").addAttribute(R.attr.rb_rippleAmount, "2").build();
        final RippleBackground view = new RippleBackground(activity, attrs);
        final ImageView image = new ImageView(activity);
        final TextView text = new TextView(activity);
        view.addView(image, 40, 40);
        view.addView(text);
        view.startTime = SystemClock.uptimeMillis();
        view.animating = true;
        final Bitmap drawn = draw(view, 200, 200);
        assertEquals(80, image.getLeft());
        assertEquals(80, image.getTop());
        assertEquals(128, text.getTop());
        // at the start one ripple is at the start radius, nearly opaque; the other halfway out, half faded
        assertTrue(Color.alpha(drawn.getPixel(100, 119)) > 0xF0);
        assertTrue(Color.alpha(drawn.getPixel(100, 139)) > 0 && Color.alpha(drawn.getPixel(100, 139)) < 0xF0);
        assertEquals(0, Color.alpha(drawn.getPixel(100, 161)));
    }

    @Test
    public void zoomableImageViewFitsDragsAndPinches() {
        final ZoomableImageView view = new ZoomableImageView(activity, null);
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        draw(view, 100, 100);
        // scale x, translation x, translation y
        assertArrayEquals(new float[]{0.5f, 0f, 25f}, values(view), 0.001f);
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 60, 70);
        touch(view, MotionEvent.ACTION_UP, 60, 70);
        assertArrayEquals(new float[]{0.5f, 10f, 45f}, values(view), 0.001f);
        touch(view, MotionEvent.ACTION_DOWN, 40, 50);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 60, 50);
        touch(view, MotionEvent.ACTION_MOVE, 30, 50, 70, 50);
        assertEquals(2f, view.saveScale, 0.001f);
        assertArrayEquals(new float[]{1f, -30f, 40f}, values(view), 0.001f);
        // a layout's image is set while ImageView's constructor runs
        final AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/user_dark").build();
        assertTrue(new ZoomableImageView(activity, attrs).getDrawable() != null);
    }

    private static float[] values(ImageView view) {
        final float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return new float[]{values[Matrix.MSCALE_X], values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    private static void touch(View view, int action, float... xy) {
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, coords.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
