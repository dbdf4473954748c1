// Stand-in for the Windmill (ToBid) SDK (not served): interstitial; show plays through then closes.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import com.windmill.sdk.StubAd;
import com.windmill.sdk.base.WMAdapterError;
import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener l) { listener = l; }

    public void loadAd() {
        final String id = request.placementId;
        // Whether the load succeeds depends only on the placement id being non-blank, whereas the
        // real SDK requests an ad from its servers.
        StubAd.post(() -> {
            ready = StubAd.hasSlot(id);
            if (listener == null) return;
            if (!ready) {
                listener.onInterstitialAdLoadError(new WMAdapterError(600100, "no ad: empty slot id"), id);
                return;
            }
            listener.onInterstitialAdPreLoadSuccess(id);
            listener.onInterstitialAdLoadSuccess(id);
        }, 0);
    }

    public boolean isReady() { return ready; }

    public void show(Activity activity, HashMap<String, String> options) {
        final String id = request.placementId;
        if (!ready) {
            if (listener != null) listener.onInterstitialAdShowError(new WMAdapterError(600101, "ad not ready"), id);
            return;
        }
        ready = false;
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(id);
            listener.onInterstitialAdPlayStart(id);
            listener.onInterstitialAdPlayEnd(id);
            listener.onInterstitialAdClose(id);
        }, 0);
    }
}
