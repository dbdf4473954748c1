// Stand-in for Baidu MobAds (not served): reward video; show plays through, grants the reward, then closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * No video plays: one show posts onAdShow, playCompletion, onRewardVerify(true) and onAdClose(1f)
 * together, so every shown ad earns the reward.
 */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onRewardVerify(boolean verify);

        void onAdSkip(float progress);

        void onAdClose(float progress);
    }

    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adPlaceId)) {
                listener.onAdFailed("no ad: empty slot id");
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        }, 0);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        StubAd.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        }, 0);
    }

    public String getECPMLevel() {
        return "0";
    }
}
