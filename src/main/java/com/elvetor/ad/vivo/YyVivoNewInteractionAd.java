/*
 * Plays the same vivo interstitial object as the parent in its video form, taking validity, source
 * id and release from the parent.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/**
 * A loaded vivo full-screen (video) interstitial ad.
 */
public class YyVivoNewInteractionAd extends YyVivoInteractionAd {

    public YyVivoNewInteractionAd(UnifiedVivoInterstitialAd interstitialAd, String adPlaceId) {
        super(interstitialAd, adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        if (interstitialAd == null) {
            return false;
        }
        // Unlike the parent's showAd(), this call takes the activity.
        interstitialAd.showVideoAd(activity);
        return true;
    }
}
