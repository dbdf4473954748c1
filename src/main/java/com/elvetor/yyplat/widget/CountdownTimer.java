/*
 * The tick runnable reschedules itself on the main-thread handler until elapsed time reaches
 * stopTimeInFuture. The stopped flag gates every run, and cancel both sets that flag and removes
 * the queued tick.
 */
package com.elvetor.yyplat.widget;

import android.os.Handler;
import android.os.Looper;

/** Counts down millisInFuture on the main thread, calling onTick every countDownInterval and onFinish at the end. */
public abstract class CountdownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    /**
     * Starts true, so nothing counts down before start().
     */
    private boolean stopped = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped) return;
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
            long left = stopTimeInFuture - android.os.SystemClock.elapsedRealtime();
            if (left <= 0) {
                stopped = true;
                onFinish();
            } else {
                onTick(left);
                // Waits at most the time left, so onFinish isn't delayed by a long interval.
                // Example: 3000 ms with a 1000 ms interval ticks near 3000, 2000 and 1000 left,
                // then finishes.
                handler.postDelayed(this, Math.min(left, countDownInterval));
            }
        }
    };

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized void start() {
        stopped = false;
        // A second start resets the end to a full millisInFuture from now.
        stopTimeInFuture = android.os.SystemClock.elapsedRealtime() + millisInFuture;
        // The first tick runs on the next main-loop turn, so onTick fires almost at once with
        // nearly the whole duration left.
        handler.post(tick);
    }

    public synchronized void cancel() {
        stopped = true;
        // onFinish is not called on cancel.
        handler.removeCallbacks(tick);
    }

    public boolean isStopped() {
        return stopped;
    }
}
