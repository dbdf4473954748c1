/*
 * Holds one loaded vivo interstitial for an ad place and plays it in its picture form; source id
 * 15. The field is protected so a subclass can play the same object another way.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/**
 * A loaded vivo interstitial (picture) ad.
 */
public class YyVivoInteractionAd extends YyAd {
    protected UnifiedVivoInterstitialAd interstitialAd;

    public YyVivoInteractionAd(UnifiedVivoInterstitialAd interstitialAd, String adPlaceId) {
        this.interstitialAd = interstitialAd;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        // After release() the field is null, so show() returns false and isValid() false.
        if (interstitialAd == null) {
            return false;
        }
        interstitialAd.showAd();
        return true;
    }

    @Override
    public boolean isValid() {
        return interstitialAd != null;
    }

    @Override
    public int getSource() {
        return 15;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(15);
    }

    @Override
    public void release() {
        interstitialAd = null;
    }
}
