/*
 * Routes playback and reward events of one rewarded video ad to its KsAd wrapper. A play error is
 * the only event also sent to the app callback. Both reward-verify overloads mark the reward
 * through setRewardVerify, while step verification, skip-to-end and play-end are only logged.
 */
package com.elvetor.ad.ks;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.elvetor.ad.utils.XLog;

import java.util.Map;

class KsRewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    final KsRewardLoadListener owner;
    final KsAd ksAd;
    final KsRewardVideoAd rewardVideoAd;

    KsRewardInteractionListener(KsRewardLoadListener owner, KsAd ksAd, KsRewardVideoAd rewardVideoAd) {
        this.owner = owner;
        this.ksAd = ksAd;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onAdClicked() {
        if (ksAd != null) {
            ksAd.setAdClick(owner.sdkInfo);
        }
    }

    @Override
    public void onPageDismiss() {
        if (ksAd != null) {
            // Always passes true as the second argument, whether the video was skipped or
            // finished.
            ksAd.setAdClose(owner.sdkInfo, true);
        }
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        XLog.e(owner.factory.tag, "onRewardStepVerify taskType, = " + taskType + ", currentTaskStatus = " + currentTaskStatus);
    }

    @Override
    public void onRewardVerify() {
        XLog.e(owner.factory.tag, "onRewardVerify ");
        if (ksAd != null) {
            // Has the same body as the map overload below, so if both are invoked for one video,
            // setRewardVerify runs twice.
            ksAd.setRewardVerify(owner.sdkInfo);
        }
    }

    @Override
    public void onVideoPlayEnd() {
        XLog.e(owner.factory.tag, "onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        if (owner.callback != null) {
            // The failure goes both to the app callback and to the wrapper as a failed show.
            owner.callback.onAdFail(owner.sdkInfo, "play error");
        }
        if (ksAd != null) {
            ksAd.setAdShowFailed(owner.sdkInfo, "play error");
        }
    }

    @Override
    public void onVideoPlayStart() {
        if (rewardVideoAd != null) {
            // The eCPM is refreshed at play start, so the show recorded next carries this ad's
            // value.
            owner.sdkInfo.setECPM(String.valueOf(rewardVideoAd.getECPM()));
        }
        if (ksAd != null) {
            ksAd.setAdShow(owner.sdkInfo);
        }
    }

    @Override
    public void onVideoSkipToEnd(long l) {
        // The skip position is only logged.
        XLog.e(owner.factory.tag, "onVideoSkipToEnd " + l);
    }

    @Override
    public void onRewardVerify(Map<String, Object> map) {
        XLog.e(owner.factory.tag, "onRewardVerify ");
        if (ksAd != null) {
            ksAd.setRewardVerify(owner.sdkInfo);
        }
    }

    @Override
    public void onExtraRewardVerify(int i) {

    }
}
