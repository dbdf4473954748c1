// Stand-in for the Xiaomi MiMo ads SDK (not served): reward video; show plays through, grants the reward, then dismisses.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

public class RewardVideoAd {
    public interface RewardVideoLoadListener {
        void onAdLoaded();

        void onAdFailed(MimoAdError error);

        void onRewardVideoCached(RewardVideoAd ad);

        void onAdPresent();

        void onAdClick();

        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError();

        void onRewarded();

        void onAdDismissed();
    }

    private RewardVideoLoadListener listener;
    private boolean loaded;

    public void loadAd(final String tagId, final RewardVideoLoadListener listener) {
        this.listener = listener;
        StubAd.post(() -> {
            loaded = StubAd.hasSlot(tagId);
            if (!loaded) {
                listener.onAdFailed(new MimoAdError(-100, "no ad: empty slot id"));
                return;
            }
            listener.onAdLoaded();
            listener.onRewardVideoCached(this);
        }, 0);
    }

    public void showAd(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        // Nothing plays: present, play, reward and dismiss fire together on the next main-loop
        // turn, whereas the real SDK spreads them over video playback.
        StubAd.post(() -> {
            listener.onAdPresent();
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onRewarded();
            listener.onAdDismissed();
        }, 0);
    }
}
