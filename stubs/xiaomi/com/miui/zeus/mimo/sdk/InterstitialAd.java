// Stand-in for the Xiaomi MiMo ads SDK (not served): interstitial loader.
package com.miui.zeus.mimo.sdk;

import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

public class InterstitialAd {
    public interface InterstitialAdLoadListener {
        void onAdLoaded();

        void onAdError(MimoAdError error);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int code, String msg);
    }

    private boolean loaded;

    public void loadAd(final String tagId, final InterstitialAdLoadListener listener) {
        StubAd.post(() -> {
            loaded = StubAd.hasSlot(tagId);
            if (loaded) listener.onAdLoaded(); else listener.onAdError(new MimoAdError(-100, "no ad: empty slot id"));
        }, 0);
    }

    /**
     * Only onAdShow ever fires here; onAdClosed never comes, unlike the real SDK when the ad is
     * dismissed.
     */
    public void show(android.app.Activity activity, final InterstitialAdInteractionListener listener) {
        StubAd.post(() -> {
            if (loaded) listener.onAdShow(); else listener.onRenderFail(-1, "not loaded");
        }, 0);
    }
}
