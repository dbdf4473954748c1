/*
 * Captures an AdFactory, SdkInfo, splash callback and timestamp at construction. When run by
 * whatever executes it, it hands them unchanged to AdFactory.timeoutSplash.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.SplashAdCallback;

public final class FetchAdWithListenerTask implements Runnable {
    public final SplashAdCallback listener;
    public final AdFactory target;
    public final SdkInfo sdkInfo;
    public final long timestamp;

    public FetchAdWithListenerTask(AdFactory target, SdkInfo sdkInfo, SplashAdCallback listener, long timestamp) {
        this.target = target;
        this.sdkInfo = sdkInfo;
        this.listener = listener;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.timeoutSplash(this.sdkInfo, this.listener, this.timestamp);
    }
}
