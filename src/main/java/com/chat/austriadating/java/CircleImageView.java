/*
 * Draws an image view's bitmap as a centre-cropped circle. onDraw takes the bitmap from a
 * BitmapDrawable, downscales it past 384 px, and caches a clamped BitmapShader keyed by the
 * bitmap's hashCode. It scales and centres the shader to cover the view, then paints a circle
 * whose radius onSizeChanged sets. Drawables that are not BitmapDrawables draw nothing, since
 * super.onDraw is never called.
 */
package com.chat.austriadating.java;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImageView extends AppCompatImageView {
   public BitmapShader shader;
   public int shaderHash;
   public final Matrix matrix = new Matrix();
   public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
   public float radius;

   public CircleImageView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   private Bitmap getBitmapFromDrawable() {
      Drawable drawable = this.getDrawable();
      if (!(drawable instanceof BitmapDrawable)) {
         return null;
      } else {
         Bitmap source = ((BitmapDrawable)drawable).getBitmap();
         if (source == null) {
            return null;
         } else {
            Bitmap result = source;
            // Downscale so that neither side exceeds 384 px
            if (source.getWidth() > 384 || source.getHeight() > 384) {
               // One shared factor keeps the aspect ratio, e.g. 1000x500 gives min(0.384, 0.768) =
               // 0.384, so 384x192.
               result = Bitmap.createScaledBitmap(source, (int)(source.getWidth() * Math.min(384.0F / source.getWidth(), 384.0F / source.getHeight())), (int)(source.getHeight() * Math.min(384.0F / source.getWidth(), 384.0F / source.getHeight())), true);
            }

            return result;
         }
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // With the shader gone, the next onDraw after reattaching builds a new one.
      this.shader = null;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Bitmap bitmap = this.getBitmapFromDrawable();
      if (bitmap != null) {
         if (this.shader == null || this.shaderHash != bitmap.hashCode()) {
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            this.paint.setShader(this.shader = new BitmapShader(bitmap, tileMode, tileMode));
            this.shaderHash = bitmap.hashCode();
         }

         // The larger ratio makes the bitmap cover the whole view and the translate splits the
         // overflow evenly; e.g. a 200x200 view and a 384x192 bitmap give scale 1.0417, width 400
         // shifted by -100, height 200 shifted by 0.
         float scale = Math.max((float)this.getWidth() / bitmap.getWidth(), (float)this.getHeight() / bitmap.getHeight());
         this.matrix.reset();
         this.matrix.setScale(scale, scale);
         this.matrix.postTranslate(-(bitmap.getWidth() * scale - this.getWidth()) * 0.5F, -(bitmap.getHeight() * scale - this.getHeight()) * 0.5F);
         this.shader.setLocalMatrix(this.matrix);
         canvas.drawCircle(this.getWidth() * 0.5F, this.getHeight() * 0.5F, this.radius, this.paint);
      }
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      // Half the shorter side; before the first size change radius is 0 and the circle is empty.
      this.radius = Math.min(width, height) * 0.5F;
   }
}
