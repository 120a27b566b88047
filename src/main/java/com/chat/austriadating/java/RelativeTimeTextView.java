/*
 * Shows a time relative to referenceTime, with an optional prefix and suffix, refreshed by a
 * TimeUpdateRunnable. The values come from XML attributes, from setReferenceTime or from the
 * saved-state Bundle. setReferenceTime, restore and attach clear lastUpdate to 0 and then run the
 * runnable right away. Detaching removes its pending posts from the main-thread handler, and
 * onSaveInstanceState and onRestoreInstanceState carry the three values across recreation.
 */
package com.chat.austriadating.java;

import resources.Styleables;

import tasks.TimeUpdateRunnable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeTimeTextView extends AppCompatTextView {
   public static final int[] INTERVALS = new int[]{1000, 60000, 3600000, 86400000};
   public static final LruCache textCache = new LruCache<>(25);
   public final Handler handler = new Handler(Looper.getMainLooper());
   public long lastUpdate;
   public CharSequence prefix;
   /**
    * -1 marks that no reference time was given, matching the attribute default below.
    */
   public long referenceTime = -1L;
   public CharSequence suffix;
   public CharSequence text;
   public final TimeUpdateRunnable updateRunnable;

   public RelativeTimeTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.updateRunnable = new TimeUpdateRunnable(this);
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, Styleables.relativeTimeTextView);
         try {
            // Read with getInt, so an XML value is limited to int range while setReferenceTime
            // takes a full long.
            this.referenceTime = array.getInt(0, -1);
            this.prefix = array.getText(1);
            this.suffix = array.getText(2);
            // Runs only when attributes are present; without them the first run waits for attach,
            // restore or setReferenceTime.
            this.updateRunnable.run();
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

         // Recycles on success; the catch recycles on failure and rethrows, adding any recycle
         // error as suppressed.
         array.recycle();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.lastUpdate = 0L;
      this.updateRunnable.run();
   }

   @Override
   public final void onDetachedFromWindow() {
      // Callbacks are removed before super so no queued refresh runs for a detached view.
      this.handler.removeCallbacks(this.updateRunnable);
      super.onDetachedFromWindow();
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      if (state instanceof Bundle) {
         Bundle bundle = (Bundle)state;
         this.referenceTime = bundle.getLong("refTime");
         this.prefix = bundle.getCharSequence("prefix");
         this.suffix = bundle.getCharSequence("suffix");
         this.lastUpdate = 0L;
         // The parent's own state is unwrapped from the Bundle; a state of any other type goes to
         // super unchanged.
         state = bundle.getParcelable("superState");
      }

      super.onRestoreInstanceState(state);
      this.updateRunnable.run();
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      // The keys must match those read in onRestoreInstanceState.
      Bundle bundle = new Bundle();
      bundle.putParcelable("superState", super.onSaveInstanceState());
      bundle.putLong("refTime", this.referenceTime);
      bundle.putCharSequence("prefix", this.prefix);
      bundle.putCharSequence("suffix", this.suffix);
      return bundle;
   }

   public void setReferenceTime(long referenceTime) {
      this.referenceTime = referenceTime;
      this.lastUpdate = 0L;
      this.updateRunnable.run();
   }
}
