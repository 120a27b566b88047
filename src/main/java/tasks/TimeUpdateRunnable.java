package tasks;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.chat.austriadating.java.RelativeTimeTextView;

/**
 * Shows prefix + relative time + suffix, and runs again after the step that fits the age: a
 * second, a minute, an hour or a day. Nothing is shown while the reference time is -1.
 */
public final class TimeUpdateRunnable implements Runnable {
    private final RelativeTimeTextView view;

    public TimeUpdateRunnable(RelativeTimeTextView view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        view.handler.removeCallbacks(this);
        if (view.referenceTime == -1L) return;
        final long now = System.currentTimeMillis();
        final long age = Math.abs(now - view.referenceTime);
        int step = RelativeTimeTextView.INTERVALS[0];
        for (int interval : RelativeTimeTextView.INTERVALS) {
            if (age >= interval) step = interval;
        }
        // lastUpdate is 0 after a new reference time, so that text is formatted at once.
        if (now - view.lastUpdate >= step) {
            final String key = view.referenceTime + "/" + age / step;
            CharSequence relative = (CharSequence) RelativeTimeTextView.textCache.get(key);
            if (relative == null) {
                relative = DateUtils.getRelativeTimeSpanString(view.referenceTime, now, step);
                RelativeTimeTextView.textCache.put(key, relative);
            }
            view.text = TextUtils.concat(view.prefix != null ? view.prefix : "", relative, view.suffix != null ? view.suffix : "");
            view.setText(view.text);
            view.lastUpdate = now;
        }
        view.handler.postDelayed(this, step);
    }
}
