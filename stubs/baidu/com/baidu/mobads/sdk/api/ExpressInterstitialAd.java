// Stand-in for Baidu MobAds (not served): express interstitial; show reports exposure then close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/**
 * No ad is shown: show only reports exposure then close, and getECPMLevel is always "0".
 */
public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StubAd.post(() -> {
            if (listener == null) return;
            if (!StubAd.hasSlot(adPlaceId)) {
                listener.onNoAd(-1, "no ad: empty slot id");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, 0);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onADExposed();
            listener.onAdClose();
        }, 0);
    }

    public String getECPMLevel() {
        return "0";
    }
}
