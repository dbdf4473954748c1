/*
 * Holds one loaded vivo reward video for an ad place and plays it in the given activity; source id
 * 15.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/**
 * A loaded vivo reward video ad.
 */
public class YyVivoRewardAd extends YyAd {
    private UnifiedVivoRewardVideoAd rewardVideoAd;

    public YyVivoRewardAd(UnifiedVivoRewardVideoAd rewardVideoAd, String adPlaceId) {
        this.rewardVideoAd = rewardVideoAd;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        // release() only drops the reference, after which show() returns false without playing and
        // isValid() is false.
        if (rewardVideoAd == null) {
            return false;
        }
        rewardVideoAd.showAd(activity);
        return true;
    }

    @Override
    public boolean isValid() {
        return rewardVideoAd != null;
    }

    @Override
    public int getSource() {
        // The id 15 also selects the source name from AdSdkManager.
        return 15;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(15);
    }

    @Override
    public void release() {
        rewardVideoAd = null;
    }
}
