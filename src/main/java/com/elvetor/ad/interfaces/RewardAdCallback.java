package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

/**
 * 激励视频广告
 */
public interface RewardAdCallback extends InteractionAdCallback {

    /**
     * Called when the reward condition is met, separately from onAdClose.
     */
    void onRewardVerify(SdkInfo sdkInfo);
}
