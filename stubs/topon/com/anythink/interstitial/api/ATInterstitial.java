// Stand-in for the TopOn (AnyThink) SDK (not served): interstitial; show reports show, video start/end, then close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.StubAd;
import java.util.Map;

public class ATInterstitial {
    static String lastScenario;
    private final String placementId;
    private ATInterstitialExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        lastScenario = scenarioId;
    }

    public void setAdListener(ATInterstitialExListener l) { listener = l; }

    public void setLocalExtra(Map<String, Object> extra) { localExtra = extra; }

    public void load() {
        StubAd.post(() -> {
            ready = StubAd.hasSlot(placementId);
            if (listener == null) return;
            if (ready) listener.onInterstitialAdLoaded(); else listener.onInterstitialAdLoadFail(StubAd.noAd());
        }, 0);
    }

    public boolean isAdReady() { return ready; }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready, ready ? StubAd.info(placementId) : null);
    }

    /**
     * In this stub, the activity and show config are ignored and nothing appears on screen, unlike
     * the real SDK, which opens its full-screen ad.
     */
    public void show(Activity activity, ATShowConfig config) {
        if (!ready) return;
        ready = false;
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(StubAd.info(placementId));
            listener.onInterstitialAdVideoStart(StubAd.info(placementId));
            listener.onInterstitialAdVideoEnd(StubAd.info(placementId));
            listener.onInterstitialAdClose(StubAd.info(placementId));
        }, 0);
    }
}
