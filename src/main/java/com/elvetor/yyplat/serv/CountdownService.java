/*
 * Runs a countdown in a started Android service and broadcasts its progress through HRxBus under
 * the tag TrialCountdownService. start puts a TrialEvent in the Intent, and onStartCommand reads
 * it back and starts a timer. The inner timer then updates that same TrialEvent and posts it on
 * ticks and at the finish. A new start command replaces any running timer, and onDestroy cancels
 * it.
 */
package com.elvetor.yyplat.serv;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.evteto.hdownload.util.HRxBus;
import com.elvetor.yyplat.bean.TrialEvent;
import com.elvetor.yyplat.util.LogUtil2;
import com.elvetor.yyplat.widget.CountdownTimer;

public class CountdownService extends Service {
/**
 * Shared by the service and its inner timer. Each post sends this same instance, so receivers see
 * its fields change after later ticks.
 */
private TrialEvent trialEvent;
     /**
      * Serves both as the fallback tick interval and as the divisor that turns remaining
      * milliseconds into seconds.
      */
     private final long tickMillis =1000L;
     public ServiceCountdownTimer countdownTimer;
    private void postTrialEvent(boolean isEndMsg) {
        trialEvent.setEndMsg(isEndMsg);
        HRxBus.getInstance().post("TrialCountdownService", trialEvent);
    }

    public static void start(Context context, TrialEvent bean) {
        try {
            Intent intent = new Intent(context, CountdownService.class);
            intent.putExtra("key_date", bean);
            context.startService(intent);
        } catch (Exception e) {
            LogUtil2.error("TrialCountdownService", "startService Exception " + e);
        }
    }

    public static void stop(Context context) {
        try {
            Intent intent = new Intent(context, CountdownService.class);
            context.stopService(intent);
        } catch (Exception e) {
            LogUtil2.error("TrialCountdownService", "stoptServer Exception " + e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start and stop this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent leaves the current timer running; an Intent without the extra starts
        // nothing.
        if (intent != null) {
            trialEvent = intent.getParcelableExtra("key_date");
            if (trialEvent != null) {
                startTimer(trialEvent.getDuration(), trialEvent.getInterval());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startTimer(long duration, long interval) {
        stopTimer();
        if (countdownTimer == null) {
            // An interval of 0 is passed to the timer as 1000 ms.
            if (interval==0L)interval=tickMillis;
            countdownTimer = new ServiceCountdownTimer(duration, interval);
        }
        if (countdownTimer.isStopped()) {
            countdownTimer.start();
        }
    }

    private void stopTimer() {
        // A timer that already finished is cleared too, so startTimer builds a new one with the
        // new duration and interval.
        if (countdownTimer != null && !countdownTimer.isStopped()) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
    }

    public class ServiceCountdownTimer extends CountdownTimer {
        public ServiceCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 3500 ms left gives progress 3, and 999 ms gives 0,
            // whatever the tick interval is.
            long second = millisUntilFinished / tickMillis;
            if (trialEvent != null) {
                trialEvent.setProgress(second);
                // Only send type 1 gets a post on each tick; other types receive only the final
                // end message.
                if (trialEvent.getSendMsgType() == 1) {
                    postTrialEvent(false);
                }
            }
        }

        @Override
        public void onFinish() {
            // Posts with progress 0 and the end flag set, for every send type.
            trialEvent.setProgress(0);
            postTrialEvent(true);
        }
    }


}
