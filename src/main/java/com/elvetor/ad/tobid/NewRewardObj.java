/*
 * Holds one loaded Windmill reward video, playing it through show() only while the SDK reports it
 * ready; source id 20.
 */
package com.elvetor.ad.tobid;

import android.app.Activity;

import com.windmill.sdk.reward.WMRewardAd;

/**
 * A loaded Windmill reward video; show() plays it.
 */
public class NewRewardObj extends WindmillYyAd {
    private WMRewardAd rewardAd;

    public NewRewardObj(WMRewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public boolean show(Activity activity) {
        // Returns false without showing when the ad was released or is no longer ready, matching
        // isValid().
        if (rewardAd == null || !rewardAd.isReady()) {
            return false;
        }
        rewardAd.show(activity, null);
        return true;
    }

    @Override
    public boolean isValid() {
        return rewardAd != null && rewardAd.isReady();
    }

    @Override
    public int getSource() {
        return 20;
    }

    @Override
    public void release() {
        rewardAd = null;
    }
}
