/*
 * Rx helpers built on interval and timer, each passed through RxSchedulerUtils.applySchedulers().
 */
package com.peltenia.video.utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * startDelay serves as both the first delay and the period. Each tick n maps to totalCount -
     * n, and take stops after 0, so totalCount 3 emits 3, 2, 1, 0.
     */
    public static Observable<Long> countdown(long startDelay, long totalCount, TimeUnit unit) {
        return Observable.interval(startDelay, unit)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return totalCount - aLong.intValue();
                    }
                })
                .take(totalCount + 1)
                .compose(RxSchedulerUtils.applySchedulers());
    }

    public static Observable<Long> delay(long start_delay) {
        return Observable.timer(start_delay, TimeUnit.MILLISECONDS).compose(RxSchedulerUtils.applySchedulers());
    }
}
