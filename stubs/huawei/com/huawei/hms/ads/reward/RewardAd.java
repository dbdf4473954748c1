// Stand-in for Huawei Ads (not served): reward ad; show plays through, grants the reward, then closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubAd;

public class RewardAd {
    private final String adId;
    private RewardAdListener listener;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void setRewardAdListener(RewardAdListener listener) { this.listener = listener; }

    public void loadAd(String adId, AdParam param) {
        final String id = adId != null ? adId : this.adId;
        StubAd.post(() -> {
            loaded = StubAd.hasSlot(id);
            if (listener == null) return;
            if (loaded) listener.onRewardAdLoaded(); else listener.onRewardAdFailedToLoad(3);
        }, 0);
    }

    public boolean isLoaded() { return loaded; }

    /**
     * Nothing plays; unlike the SDK, which rewards after the video and closes on dismissal, all
     * five events fire at once.
     */
    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onRewardAdOpened();
            listener.onRewardAdStarted();
            listener.onRewardAdCompleted();
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        }, 0);
    }
}
