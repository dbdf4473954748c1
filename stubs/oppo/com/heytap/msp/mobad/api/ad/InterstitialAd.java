// Stand-in for the OPPO ads SDK (not served): interstitial; show reports show then close.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import com.heytap.msp.mobad.api.StubAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener l) { listener = l; }

    /**
     * This stub sends no ad request: readiness depends only on whether the slot id is non-blank.
     * The OPPO SDK fetches an ad from its server.
     */
    public void loadAd() {
        StubAd.post(() -> {
            ready = StubAd.hasSlot(posId);
            if (listener == null) return;
            if (ready) listener.onAdReady(); else listener.onAdFailed(-1, "no ad: empty slot id");
        }, 0);
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        // Nothing is displayed here, and onAdClose follows onAdShow in the same post. The OPPO SDK
        // closes only when the user dismisses the ad.
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onAdClose();
        }, 0);
    }

    public int getECPM() { return 0; }

    public void destroyAd() { listener = null; }
}
