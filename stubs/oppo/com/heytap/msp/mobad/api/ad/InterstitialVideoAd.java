// Stand-in for the OPPO ads SDK (not served): video interstitial; show plays through then closes.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import com.heytap.msp.mobad.api.StubAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd {
    private final String posId;
    private final IInterstitialVideoAdListener listener;
    private boolean ready;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * This stub sends no request and caches no video: the result depends only on whether the slot
     * id is non-blank.
     */
    public void loadAd() {
        StubAd.post(() -> {
            ready = StubAd.hasSlot(posId);
            if (!ready) {
                listener.onAdFailed(-1, "no ad: empty slot id");
                return;
            }
            listener.onAdReady();
            listener.onVideoCached();
        }, 0);
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        // No video plays here, and every event from show to close fires in one post with no delay.
        StubAd.post(() -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
            listener.onVideoPlayClose();
            listener.onAdClose();
        }, 0);
    }

    public int getECPM() { return 0; }

    public void destroyAd() { ready = false; }
}
