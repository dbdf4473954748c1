// Stand-in for CountDownTimerSupport (in.xiandan.countdowntimer, not served): a count-down that can be started,
// paused, resumed, stopped and reset, ticking every interval on the main thread.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long countDownInterval;
    private long millisUntilFinished;
    private long endTime;
    private boolean running;
    private OnCountDownTimerListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            millisUntilFinished = Math.max(0, endTime - SystemClock.elapsedRealtime());
            if (millisUntilFinished <= 0) {
                running = false;
                if (listener != null) listener.onFinish();
                return;
            }
            if (listener != null) listener.onTick(millisUntilFinished);
            handler.postDelayed(this, Math.min(countDownInterval, millisUntilFinished));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts from the full time (or goes on from a pause). */
    public void start() {
        if (running) return;
        if (millisUntilFinished <= 0) millisUntilFinished = millisInFuture;
        running = true;
        endTime = SystemClock.elapsedRealtime() + millisUntilFinished;
        handler.post(tick);
    }

    public void pause() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        millisUntilFinished = Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    public void resume() {
        if (!running && millisUntilFinished > 0 && millisUntilFinished < millisInFuture) start();
    }

    /** Stops and reports onCancel. */
    public void stop() {
        boolean wasCounting = running || millisUntilFinished < millisInFuture;
        running = false;
        handler.removeCallbacks(tick);
        millisUntilFinished = millisInFuture;
        if (wasCounting && listener != null) listener.onCancel();
    }

    /** Stops without a callback and goes back to the full time. */
    public void reset() {
        running = false;
        handler.removeCallbacks(tick);
        millisUntilFinished = millisInFuture;
    }
}
