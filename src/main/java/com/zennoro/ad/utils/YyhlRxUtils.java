/*
 * Wraps RxJava timers for countdowns, one-shot delays and repeating intervals. Each is composed
 * with YyhlSchedulerProvider.applySchedulers, so callers get the same thread setup.
 */
package com.zennoro.ad.utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class YyhlRxUtils {
    /**
     * Emits time, time-1, down to 0, one value per period. Example: time 3 with a 1-second period
     * gives 3, 2, 1, 0 at 1, 2, 3 and 4 seconds. interval's first tick comes after one period, and
     * take(time + 1) stops after the zero.
     */
    public static Observable<Long> countDown(long period, long time, TimeUnit timeUnit) {
        return Observable.interval(period, timeUnit)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) {
                        return time - increaseTime.intValue();
                    }
                })
                .take(time + 1)
                .compose(YyhlSchedulerProvider.applySchedulers());
    }

    public static Observable<Long> delay(long delay) {
        return Observable.timer(delay, TimeUnit.MILLISECONDS).compose(YyhlSchedulerProvider.applySchedulers());
    }

    /**
     * Uses seconds as the unit for both the initial delay and the period.
     */
    public static Observable<Long> interval(long initialDelay, long period) {
        return interval(initialDelay, period, TimeUnit.SECONDS);
    }

    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit).compose(YyhlSchedulerProvider.applySchedulers());
    }
}
