/*
 * Shows a drawable scaled to fit inside the view and centred, using the MATRIX scale type. Each
 * image setter and each size change calls fitImageToView, which computes the fit from the stored
 * view size and the drawable's intrinsic size. Touch events go to a ZoomTouchListener built around
 * this view. The constructor starts the zoom state at mode NONE and saveScale 1. distance gives
 * the span between the first two pointers.
 */
package com.chat.austriadating.java;

import listeners.ZoomTouchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ZoomableImageView extends AppCompatImageView {
   public static final int NONE = 0;
   public final Matrix fitMatrix = new Matrix();
   public int mode;
   public float saveScale;
   public final float[] matrixValues;
   public final Matrix currentMatrix;
   public final PointF lastTouch;
   public final PointF currentTouch;
   public float viewWidth;
   public float viewHeight;
   public float imageWidth;
   public float imageHeight;

   public ZoomableImageView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.currentMatrix = new Matrix();
      this.mode = NONE;
      this.lastTouch = new PointF();
      this.currentTouch = new PointF();
      this.saveScale = 1.0F;
      this.matrixValues = new float[9];
      // MATRIX is needed for setImageMatrix to take effect.
      this.setScaleType(ImageView.ScaleType.MATRIX);
      this.setOnTouchListener(new ZoomTouchListener(this));
   }

   /**
    * Needs at least two pointers; e.g. pointers at (0,0) and (3,4) give 5.
    */
   public static float distance(MotionEvent event) {
      float dx = event.getX(0) - event.getX(1);
      float dy = event.getY(0) - event.getY(1);
      return (float)Math.sqrt(dy * dy + dx * dx);
   }

   public final void fitImageToView() {
      // fitMatrix is still null while ImageView's constructor sets a layout's image.
      if (this.getDrawable() == null || this.fitMatrix == null) {
         return;
      }

      this.imageWidth = this.getDrawable().getIntrinsicWidth();
      this.imageHeight = this.getDrawable().getIntrinsicHeight();
      // The smaller ratio fits the whole image, e.g. view 1000x500 and image 400x400 give scale
      // 1.25, a 500x500 image, and a shift of (250, 0); before the first size change the view size
      // is 0 and so is the scale.
      float scale = Math.min(this.viewWidth / this.imageWidth, this.viewHeight / this.imageHeight);
      float freeWidth = this.viewWidth - this.imageWidth * scale;
      float freeHeight = this.viewHeight - this.imageHeight * scale;
      this.fitMatrix.reset();
      this.fitMatrix.postScale(scale, scale);
      this.fitMatrix.postTranslate(freeWidth / 2.0F, freeHeight / 2.0F);
      this.setImageMatrix(this.fitMatrix);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // Stored before fitting because fitImageToView reads these fields.
      this.viewWidth = width;
      this.viewHeight = height;
      if (this.getDrawable() != null) {
         this.fitImageToView();
      }
   }

   @Override
   public void setImageBitmap(Bitmap bitmap) {
      super.setImageBitmap(bitmap);
      this.fitImageToView();
   }

   @Override
   public void setImageDrawable(Drawable drawable) {
      super.setImageDrawable(drawable);
      this.fitImageToView();
   }

   @Override
   public void setImageResource(int resId) {
      super.setImageResource(resId);
      this.fitImageToView();
   }

}
