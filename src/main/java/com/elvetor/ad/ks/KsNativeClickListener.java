/*
 * Relays show and click events of one wrapped native ad to two places: the app callback held by
 * the load listener that created it, and the KsAd wrapper itself.
 */
package com.elvetor.ad.ks;

import android.view.View;

import com.kwad.sdk.api.KsNativeAd;
import com.elvetor.ad.main.IAdClick;

class KsNativeClickListener implements IAdClick {
    final KsNativeLoadListener owner;
    final KsAd ksAd;
    final KsNativeAd nativeAd;

    KsNativeClickListener(KsNativeLoadListener owner, KsAd ksAd, KsNativeAd nativeAd) {
        this.owner = owner;
        this.ksAd = ksAd;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClick(View view) {
        if (owner.callback != null) {
            owner.callback.onAdClick(owner.sdkInfo);
        }
        if (ksAd != null) {
            ksAd.setAdClick(owner.sdkInfo);
        }
    }

    @Override
    public void onAdShow() {
        if (nativeAd != null) {
            // Replaces the eCPM that the load loop left in the shared SdkInfo with this ad's own
            // value, before the callback and the wrapper record the show.
            owner.sdkInfo.setECPM(String.valueOf(nativeAd.getECPM()));
        }
        if (owner.callback != null) {
            owner.callback.onAdShow(owner.sdkInfo);
        }
        if (ksAd != null) {
            ksAd.setAdShow(owner.sdkInfo);
        }
    }
}
