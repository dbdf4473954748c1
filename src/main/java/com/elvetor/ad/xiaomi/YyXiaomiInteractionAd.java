/*
 * Wraps a loaded Xiaomi InterstitialAd as a YyAd. show hands the SDK a listener that forwards
 * show, click, close and render failure to the inherited YyAd setters along with the inherited
 * sdkInfo. release drops the ad, so later show and isValid calls return false.
 */
package com.elvetor.ad.xiaomi;

import android.app.Activity;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * A loaded Xiaomi interstitial ad; its show, click and close are reported through this YyAd.
 */
public class YyXiaomiInteractionAd extends YyAd {
    private InterstitialAd interstitialAd;

    public YyXiaomiInteractionAd(InterstitialAd interstitialAd, String adPlaceId) {
        this.interstitialAd = interstitialAd;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        if (interstitialAd == null) {
            return false;
        }
        // A new listener is passed on each show call. A true result means only that the show was
        // requested: a render failure arrives later through onRenderFail.
        interstitialAd.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {
                setAdShow(sdkInfo);
            }

            @Override
            public void onAdClick() {
                setAdClick(sdkInfo);
            }

            @Override
            public void onAdClosed() {
                setAdClose(sdkInfo, true);
            }

            @Override
            public void onRenderFail(int code, String msg) {
                // Only the message is passed on; the SDK's numeric code is not forwarded.
                setAdShowFailed(sdkInfo, msg);
            }
        });
        return true;
    }

    @Override
    public boolean isValid() {
        return interstitialAd != null;
    }

    @Override
    public int getSource() {
        // Must match the code passed to getAdSourceName in getSourceName.
        return 19;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(19);
    }

    @Override
    public void release() {
        interstitialAd = null;
    }
}
