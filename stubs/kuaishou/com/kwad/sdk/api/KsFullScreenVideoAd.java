// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.app.Activity;

/** A show plays the placeholder video to its end at once: start, end, page dismiss. */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean enabled = true;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return enabled;
    }

    /**
     * The activity and config are ignored: no video page opens, and no click, skip or play error
     * is ever reported.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (!enabled) {
            return;
        }
        enabled = false;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        });
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }
}
