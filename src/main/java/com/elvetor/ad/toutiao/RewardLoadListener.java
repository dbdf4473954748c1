/*
 * Interaction listener for a reward video delivered on the load event, which happens when
 * callbackWhenCached is false. Events read the ad and its GmYyAd wrapper from the factory fields
 * that RewardVideoLoadListener set just before registering this listener. Show and bar click go to
 * both the RewardAdCallback and the wrapper, and a show first replaces the SdkInfo eCPM fields
 * with the shown ad's values. Close, video error and verified rewards go to the wrapper only. A
 * skip goes to the callback as onAdClose with true.
 */
package com.elvetor.ad.toutiao;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.utils.XLog;

class RewardLoadListener implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Supplies adPlaceId, position, sdkInfo and rewardCallback. The factory reached through it
     * owns rewardVideoAd and rewardAd.
     */
    final RewardVideoLoadListener outer;

    RewardLoadListener(RewardVideoLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdShow() {
        XLog.e("TouTiaoAdFactory", "RewardVideo onAdShow, adPlaceId " + outer.adPlaceId);
        // If the ad or its mediation manager is missing, the best-bid values written when the ad
        // loaded stay in SdkInfo.
        if (outer.factory.rewardVideoAd != null && outer.factory.rewardVideoAd.getMediationManager() != null) {
            MediationAdEcpmInfo showEcpm = outer.factory.rewardVideoAd.getMediationManager().getShowEcpm();
            if (showEcpm != null) {
                XLog.d("TouTiaoAdFactory", "RewardVideo onAdShow position = " + outer.position
                        + ", Ecpm = " + showEcpm.getEcpm() + ", SdkName = " + showEcpm.getSdkName() + ", SlotId = "
                        + showEcpm.getSlotId() + ", ReqBiddingType = " + showEcpm.getReqBiddingType());
                outer.sdkInfo.setECPM(showEcpm.getEcpm());
                outer.sdkInfo.setGromoreSource(showEcpm.getSdkName());
                outer.sdkInfo.setGromoreCustomSource(showEcpm.getCustomSdkName());
                outer.sdkInfo.setGromoreAdPlaceId(showEcpm.getSlotId());
                outer.sdkInfo.setGromoreBiddingType(showEcpm.getReqBiddingType());
            }
        }
        if (outer.rewardCallback != null) {
            // The callback learns of the show before the wrapper, and both receive the SdkInfo
            // already updated above.
            outer.rewardCallback.onAdShow(outer.sdkInfo);
        }
        if (outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setAdShow(outer.sdkInfo);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        XLog.e("TouTiaoAdFactory", "RewardVideo onAdVideoBarClick, adPlaceId " + outer.adPlaceId);
        if (outer.rewardCallback != null) {
            outer.rewardCallback.onAdClick(outer.sdkInfo);
        }
        if (outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setAdClick(outer.sdkInfo);
        }
    }

    @Override
    public void onAdClose() {
        XLog.e("TouTiaoAdFactory", "RewardVideo onAdClose, adPlaceId " + outer.adPlaceId);
        if (outer.factory.rewardAd != null) {
            // Close reaches only the wrapper, with true. Within this listener, the
            // RewardAdCallback hears of a close only from onSkippedVideo.
            outer.factory.rewardAd.setAdClose(outer.sdkInfo, true);
        }
    }

    @Override
    public void onVideoComplete() {
        //视频播放完毕时的回调
        XLog.e("TouTiaoAdFactory", "RewardVideo onVideoComplete, adPlaceId " + outer.adPlaceId);
    }

    @Override
    public void onVideoError() {
        //视频播放失败的回调
        XLog.e("TouTiaoAdFactory", "RewardVideo onVideoError, adPlaceId " + outer.adPlaceId);
        if (outer.factory.rewardAd != null) {
            // The recorded failure reason is the literal text "onVideoError()".
            outer.factory.rewardAd.setAdShowFailed(outer.sdkInfo, "onVideoError()");
        }
    }

    @Override
    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle) {
        //奖励发放回调
        XLog.e("TouTiaoAdFactory", "RewardVideo onRewardArrived rewardVerify = " + rewardVerify + ", adPlaceId " + outer.adPlaceId);
        // Error code and message from the bundle are copied into sdkInfo, and only a verified
        // reward is passed on.
        RewardErrorInfo errorInfo = new RewardErrorInfo(bundle);
        if (outer.sdkInfo != null) {
            outer.sdkInfo.setErrorCode(errorInfo.getErrorCode());
            outer.sdkInfo.setErrorMsg(errorInfo.getErrorMsg());
        }
        if (rewardVerify && outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setRewardVerify(outer.sdkInfo);
        }
    }

    @Override
    public void onSkippedVideo() {
        //用户点击跳过的回调
        XLog.e("TouTiaoAdFactory", "RewardVideo onSkippedVideo, adPlaceId " + outer.adPlaceId);
        if (outer.rewardCallback != null) {
            // A skip is reported to the caller as onAdClose with true; the wrapper is not told
            // about the skip.
            outer.rewardCallback.onAdClose(outer.sdkInfo, true);
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        //视频奖励校验回调
        XLog.e("TouTiaoAdFactory", "RewardVideo onRewardArrived rewardVerify = " + rewardVerify + ", adPlaceId " + outer.adPlaceId);
        // Works like onRewardArrived, except that the code and message arrive as arguments.
        // Whichever of the two callbacks runs later overwrites the other's values in SdkInfo.
        if (outer.sdkInfo != null) {
            outer.sdkInfo.setErrorCode(errorCode);
            outer.sdkInfo.setErrorMsg(errorMsg);
        }
        if (rewardVerify && outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setRewardVerify(outer.sdkInfo);
        }
    }
}
