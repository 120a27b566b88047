/*
 * Lays out a centred image with a text below it and draws expanding, fading circles behind them.
 * Styled attributes set colour, stroke width, start radius, duration in ms (default 3000), ripple
 * count (default 6), growth scale (default 6) and style. While animating is true, dispatchDraw
 * derives each ripple's radius and alpha from the time since startTime. It draws the ripples
 * around the centre that onSizeChanged stores and invalidates for the next frame. The children are
 * then drawn on top by super. onLayout handles only the first ImageView and the first TextView.
 */
package com.chat.austriadating.java;

import resources.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class RippleBackground extends FrameLayout {
   public boolean animating = false;
   public float centerX;
   public float centerY;
   public final Paint paint;
   public long startTime;
   public final float startRadius;
   public final float radiusRange;
   public final int rippleCount;
   public final int rippleDuration;
   public final float[] radii;
   public final float[] alphas;

   public RippleBackground(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.setWillNotDraw(false);
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.rippleBackground);
      int color;
      float strokeWidth;
      float scale;
      int style;
      try {
         // Getters read indexes 0 to 6 of the styleable array, each with a fallback from resources
         // or a literal default.
         color = array.getColor(0, this.getResources().getColor(2131100449));
         strokeWidth = array.getDimension(5, this.getResources().getDimension(2131166016));
         this.startRadius = array.getDimension(2, this.getResources().getDimension(2131166015));
         this.rippleDuration = array.getInt(1, 3000);
         this.rippleCount = array.getInt(3, 6);
         scale = array.getFloat(4, 6.0F);
         style = array.getInt(6, 0);
      } catch (Throwable e) {
         if (array != null) {
            try {
               array.recycle();
            } catch (Throwable recycleError) {
               e.addSuppressed(recycleError);
            }
         }

         throw e;
      }

      // Style 0 draws filled circles, any other value draws rings
      boolean fill = style == 0;
      array.recycle();
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
      this.paint.setColor(color);
      if (!fill) {
         this.paint.setStrokeWidth(strokeWidth);
      }

      // Arrays sized by rippleCount; a count of 0 leaves them empty and the draw loop does
      // nothing.
      this.radii = new float[this.rippleCount];
      this.alphas = new float[this.rippleCount];
      // Ripples grow from startRadius to scale times startRadius, e.g. start 20 and scale 6 give a
      // range of 100, so 20 up to 120.
      this.radiusRange = (scale - 1.0F) * this.startRadius;
      this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      if (this.animating) {
         long elapsed = SystemClock.uptimeMillis() - this.startTime;
         boolean stillRunning = false;

         for (int index = 0; index < this.rippleCount; ++index) {
            int duration = this.rippleDuration;
            // Each ripple is shifted by an equal share of the duration
            float progress = (float)(((long)(duration / this.rippleCount) * index + elapsed) % duration) / duration;
            this.radii[index] = this.radiusRange * progress + this.startRadius;
            this.alphas[index] = (1.0F - progress) * 255.0F;
            this.paint.setAlpha((int)this.alphas[index]);
            canvas.drawCircle(this.centerX, this.centerY, this.radii[index], this.paint);
            // The modulo keeps progress below 1, so this holds for every ripple drawn and
            // invalidate is called each frame while rippleCount is positive.
            if (progress < 1.0F) {
               stillRunning = true;
            }
         }

         if (stillRunning) {
            this.invalidate();
         } else {
            this.animating = false;
         }
      }

      // Called after the ripples so the children are drawn over them.
      super.dispatchDraw(canvas);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      View imageView = null;
      View textView = null;

      // Only the first ImageView and the first TextView are kept; other children are not laid out
      // here.
      for (int index = 0; index < this.getChildCount(); ++index) {
         View child = this.getChildAt(index);
         if (child instanceof ImageView && imageView == null) {
            imageView = child;
         } else if (child instanceof TextView && textView == null) {
            textView = child;
         }

         if (imageView != null && textView != null) {
            break;
         }
      }

      // The image is centred, the text is placed just below it
      if (imageView != null) {
         int width = imageView.getMeasuredWidth();
         int height = imageView.getMeasuredHeight();
         // Offsets are relative to this view, so (right - left - width) / 2 centres the child
         // inside it.
         int childLeft = (right - left - width) / 2;
         int childTop = (bottom - top - height) / 2;
         imageView.layout(childLeft, childTop, width + childLeft, height + childTop);
      }

      // The text is placed only when an image exists, since its top comes from the image's bottom.
      if (textView != null && imageView != null) {
         int width = textView.getMeasuredWidth();
         int height = textView.getMeasuredHeight();
         int childLeft = (right - left - width) / 2;
         // The gap is 8 raw pixels, not scaled by density.
         int childTop = imageView.getBottom() + 8;
         textView.layout(childLeft, childTop, width + childLeft, height + childTop);
      }

   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // These centre values feed the circle positions in dispatchDraw.
      this.centerX = width / 2.0F;
      this.centerY = height / 2.0F;
   }
}
