// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A template ad: getFeedView gives the placeholder, which reports its show once on screen and each click. */
public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        return StandIn.placeholder(context, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }
}
