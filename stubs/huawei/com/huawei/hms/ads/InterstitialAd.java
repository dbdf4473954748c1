// Stand-in for Huawei Ads (not served): interstitial; show reports open, impression, then close.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) { this.adId = adId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdParam param) {
        StubAd.post(() -> {
            loaded = StubAd.hasSlot(adId);
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(); else listener.onAdFailed(3);
        }, 0);
    }

    public boolean isLoaded() { return loaded; }

    public BiddingInfo getBiddingInfo() { return loaded ? new BiddingInfo(0f) : null; }

    /**
     * Shows nothing and fires open, impression and close at once; the SDK closes when the user
     * dismisses it.
     */
    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onAdOpened();
            listener.onAdImpression();
            listener.onAdClosed();
        }, 0);
    }
}
