/*
 * Relays show and click events of one wrapped feed ad to two places: the app callback held by the
 * load listener that created it, and the KsAd wrapper itself.
 */
package com.elvetor.ad.ks;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.elvetor.ad.main.IAdClick;

class KsFeedClickListener implements IAdClick {
    final KsFeedLoadListener owner;
    final KsAd ksAd;
    final KsFeedAd feedAd;

    KsFeedClickListener(KsFeedLoadListener owner, KsAd ksAd, KsFeedAd feedAd) {
        this.owner = owner;
        this.ksAd = ksAd;
        this.feedAd = feedAd;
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
        if (feedAd != null) {
            // Overwrites the shared SdkInfo eCPM with this ad's value, because the load loop left
            // it holding the last ad's eCPM. The callback then sees the price of the ad actually
            // shown.
            owner.sdkInfo.setECPM(String.valueOf(feedAd.getECPM()));
        }
        if (owner.callback != null) {
            owner.callback.onAdShow(owner.sdkInfo);
        }
        if (ksAd != null) {
            ksAd.setAdShow(owner.sdkInfo);
        }
    }
}
