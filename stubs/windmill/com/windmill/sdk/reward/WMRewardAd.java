// Stand-in for the Windmill (ToBid) SDK (not served): reward video; show plays through, grants the reward, then closes.
package com.windmill.sdk.reward;

import android.app.Activity;
import com.windmill.sdk.StubAd;
import com.windmill.sdk.base.WMAdapterError;
import java.util.HashMap;
import java.util.Map;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener l) { listener = l; }

    public void loadAd() {
        final String id = request.placementId;
        StubAd.post(() -> {
            ready = StubAd.hasSlot(id);
            if (listener == null) return;
            if (!ready) {
                listener.onRewardAdLoadError(new WMAdapterError(600100, "no ad: empty slot id"), id);
                return;
            }
            listener.onRewardAdPreLoadSuccess(id);
            listener.onRewardAdLoadSuccess(id);
        }, 0);
    }

    public boolean isReady() { return ready; }

    public void show(Activity activity, HashMap<String, String> options) {
        final String id = request.placementId;
        if (!ready) {
            if (listener != null) listener.onRewardAdShowError(new WMAdapterError(600101, "ad not ready"), id);
            return;
        }
        ready = false;
        // No video plays: show, play, reward and close all fire on the next main-loop turn,
        // whereas the real SDK spreads them over playback.
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onRewardAdShow(id);
            listener.onRewardAdPlayStart(id);
            listener.onRewardAdPlayEnd(id);
            Map<String, Object> info = new HashMap<>();
            info.put("trans_id", request.userId);
            listener.onReward(id, info);
            listener.onRewardAdClose(id);
        }, 0);
    }
}
