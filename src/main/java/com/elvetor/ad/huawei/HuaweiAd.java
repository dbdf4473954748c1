package com.elvetor.ad.huawei;

import android.app.Activity;

import com.elvetor.ad.main.YyAd;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.reward.RewardAd;

/**
 * An ad handle that signals readiness and carries the loaded SDK ad: InterstitialAd, RewardAd or NativeAd.
 */
public class HuaweiAd extends YyAd {
    private Object ad;

    public HuaweiAd() {
    }

    public HuaweiAd(Object ad) {
        this.ad = ad;
    }

    @Override
    public boolean show(Activity activity) {
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).show(activity);
        } else if (ad instanceof RewardAd) {
            ((RewardAd) ad).show(activity);
        }
        return true;
    }
}
