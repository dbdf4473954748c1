/*
 * Wraps a loaded Xiaomi RewardVideoAd so the shared YyAd layer can show it, check it and release
 * it under source code 19.
 */
package com.elvetor.ad.xiaomi;

import android.app.Activity;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAd;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

/**
 * A loaded Xiaomi reward video ad (its events come through the load listener).
 */
public class YyXiaomiEncourageAd extends YyAd {
    private RewardVideoAd rewardVideoAd;

    public YyXiaomiEncourageAd(RewardVideoAd rewardVideoAd, String adPlaceId) {
        this.rewardVideoAd = rewardVideoAd;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        // After release() the wrapped ad is null, so show reports false instead of calling into
        // the SDK.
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
        // The code returned here and the one passed to getAdSourceName below must stay equal, or
        // the source and its name would disagree.
        return 19;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(19);
    }

    @Override
    public void release() {
        rewardVideoAd = null;
    }
}
