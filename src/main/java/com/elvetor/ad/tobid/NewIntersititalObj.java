/*
 * Holds one loaded Windmill interstitial and plays it only while the SDK reports it ready; source
 * id 20.
 */
package com.elvetor.ad.tobid;

import android.app.Activity;

import com.windmill.sdk.interstitial.WMInterstitialAd;

/**
 * A loaded Windmill interstitial; show() plays it.
 */
public class NewIntersititalObj extends WindmillYyAd {
    private WMInterstitialAd interstitialAd;

    public NewIntersititalObj(WMInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public boolean show(Activity activity) {
        // isReady() is asked each time, so an ad that stops being ready makes show() and isValid()
        // both false; after release() the null field gives the same result.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            return false;
        }
        interstitialAd.show(activity, null);
        return true;
    }

    @Override
    public boolean isValid() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public int getSource() {
        return 20;
    }

    @Override
    public void release() {
        interstitialAd = null;
    }
}
