// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** The splash view shows for SPLASH_SHOW_MS after it reaches a window, then reports its end. */
public class KsSplashScreenAd {
    private boolean ended;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd() {
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        return StandIn.placeholder(context, () -> {
            listener.onAdShowStart();
            StandIn.postDelayed(() -> {
                if (!ended) {
                    ended = true;
                    listener.onAdShowEnd();
                }
            }, StandIn.SPLASH_SHOW_MS);
        }, listener::onAdClicked);
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }
}
