// Stand-in for the TopOn (AnyThink) SDK (not served): reward video; show plays through, grants the reward, then closes.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.StubAd;
import java.util.Map;

public class ATRewardVideoAd {
    static String lastScenario;
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        lastScenario = scenarioId;
    }

    public void setAdListener(ATRewardVideoExListener l) { listener = l; }

    public void setLocalExtra(Map<String, Object> extra) { localExtra = extra; }

    /**
     * Readiness here depends only on a non-blank placement id, with no network request, unlike
     * TopOn, which fetches an ad from its ad networks before reporting a load.
     */
    public void load() {
        StubAd.post(() -> {
            ready = StubAd.hasSlot(placementId);
            if (listener == null) return;
            if (ready) listener.onRewardedVideoAdLoaded(); else listener.onRewardedVideoAdFailed(StubAd.noAd());
        }, 0);
    }

    public boolean isAdReady() { return ready; }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready, ready ? StubAd.info(placementId) : null);
    }

    public void show(Activity activity, ATShowConfig config) {
        if (!ready) return;
        ready = false;
        StubAd.post(() -> {
            if (listener == null) return;
            ATAdInfo info = StubAd.info(placementId);
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }, 0);
    }
}
