// Stand-in for the TopOn (AnyThink) SDK (not served): obfuscated timer; a() runs the task on the main thread after the interval (again each interval when repeating), c() cancels.
package com.anythink.core.common.s;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    private final long interval;
    private final Runnable task;
    private final boolean repeat;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        public void run() {
            task.run();
            if (repeat) handler.postDelayed(this, interval);
        }
    };

    public c_2(long interval, Runnable task, boolean repeat) {
        this.interval = interval;
        this.task = task;
        this.repeat = repeat;
    }

    public void a() {
        handler.postDelayed(tick, interval);
    }

    public void c() {
        handler.removeCallbacks(tick);
    }
}
