/*
 * Captures an AdFactory, SdkInfo, interaction callback and timestamp at construction. When run by
 * whatever executes it, it hands them unchanged to AdFactory.timeoutInteraction.
 */
package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.InteractionAdCallback;

public final class FetchAdTask implements Runnable {
    public final InteractionAdCallback listener;
    public final AdFactory target;
    public final SdkInfo sdkInfo;
    public final long timestamp;

    public FetchAdTask(AdFactory target, SdkInfo sdkInfo, InteractionAdCallback listener, long timestamp) {
        this.target = target;
        this.sdkInfo = sdkInfo;
        this.listener = listener;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.timeoutInteraction(this.sdkInfo, this.listener, this.timestamp);
    }
}
