// Stand-in for the OPPO ads SDK (not served): reward video; show plays through, grants the reward, then closes.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import com.heytap.msp.mobad.api.StubAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity activity, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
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
        StubAd.post(() -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
            // This stub grants the reward with an empty array and without playing any video, and
            // every callback from show to close fires in one post.
            listener.onReward(new Object[0]);
            listener.onVideoPlayClose();
            listener.onAdClose();
        }, 0);
    }

    public int getECPM() { return 0; }

    public void destroyAd() { ready = false; }
}
