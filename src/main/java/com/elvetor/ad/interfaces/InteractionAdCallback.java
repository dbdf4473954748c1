package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/**
 * 插屏广告
 */

public interface InteractionAdCallback extends AdCallback {

    /**
     * Delivers the loaded ad so the caller can decide when to show it.
     */
    void onAdReady(SdkInfo sdkInfo, YyAd yyAd);

    /** The ad's video is cached or starts playing (Windmill). */
    default void onAdVideoCached(SdkInfo sdkInfo) {
    }

}
