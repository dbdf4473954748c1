package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/**
 * 激励视频广告
 */
public interface RewardAdCallback extends InteractionAdCallback {

    /**
     * Called when the reward condition is met, separately from onAdClose.
     */
    void onRewardVerify(SdkInfo sdkInfo);

    /** The reward video starts playing (vivo). */
    default void onRewardVideoStart(SdkInfo sdkInfo, YyAd yyAd) {
    }

    /** The reward video played to its end. */
    default void onAdVideoCompleted(SdkInfo sdkInfo) {
    }
}
