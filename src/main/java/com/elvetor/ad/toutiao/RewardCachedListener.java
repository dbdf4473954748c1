/*
 * Interaction listener for a reward video delivered on the cached event, which happens when
 * callbackWhenCached is true. It reads the ad and its GmYyAd wrapper from the factory fields that
 * RewardVideoLoadListener set just before registering it. Show, bar click, close, video error and
 * verified rewards go to factory.rewardAd, and a show first refreshes the SdkInfo eCPM fields from
 * the shown ad. A skip is the only event sent to the RewardAdCallback, reported as onAdClose with
 * true. Both reward callbacks copy an error code and message into SdkInfo before a verified reward
 * is passed on.
 */
package com.elvetor.ad.toutiao;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.bean.RewardVideoBean;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

class RewardCachedListener implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Supplies adPlaceId, position, sdkInfo and rewardCallback, plus the factory whose
     * rewardVideoAd and rewardAd fields every event reads at call time.
     */
    final RewardVideoLoadListener outer;

    RewardCachedListener(RewardVideoLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdShow() {
        XLog.e("TouTiaoAdFactory", "RewardVideo onAdShow, adPlaceId " + outer.adPlaceId);
        // Because the factory field is read when the event fires, a newer reward load on the same
        // factory would be the ad measured here. If the ad or its mediation manager is missing,
        // the best-bid values written at load time stay in SdkInfo.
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
        if (outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setAdShow(outer.sdkInfo);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        XLog.e("TouTiaoAdFactory", "RewardVideo onAdVideoBarClick, adPlaceId " + outer.adPlaceId);
        if (outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setAdClick(outer.sdkInfo);
        }
    }

    @Override
    public void onAdClose() {
        XLog.e("TouTiaoAdFactory", "RewardVideo onAdClose, adPlaceId " + outer.adPlaceId);
        if (outer.factory.rewardAd != null) {
            // The wrapper receives true on every close; this listener does not distinguish how the
            // ad was closed.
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
        //奖励发放回调，错误信息从bundle中读取
        XLog.e("TouTiaoAdFactory", "RewardVideo onRewardVerify rewardVerify = " + rewardVerify + ", adPlaceId " + outer.adPlaceId);
        // RewardErrorInfo extracts the code and message from the bundle. They are stored even when
        // rewardVerify is false, so SdkInfo carries the error of a reward that failed.
        RewardErrorInfo errorInfo = new RewardErrorInfo(bundle);
        int errorCode = errorInfo.getErrorCode();
        String errorMsg = errorInfo.getErrorMsg();
        if (outer.sdkInfo != null) {
            outer.sdkInfo.setErrorCode(errorCode);
            outer.sdkInfo.setErrorMsg(errorMsg);
        }
        // setRewardVerify is called only when the SDK reports the reward as verified and a wrapper
        // exists.
        if (rewardVerify && outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setRewardVerify(outer.sdkInfo);
        }
    }

    @Override
    public void onSkippedVideo() {
        //用户点击跳过的回调
        XLog.e("TouTiaoAdFactory", "RewardVideo onSkippedVideo, adPlaceId " + outer.adPlaceId);
        if (outer.rewardCallback != null) {
            // A skip is reported to the caller as a close with true. The wrapper receives its own
            // close only through onAdClose.
            outer.rewardCallback.onAdClose(outer.sdkInfo, true);
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        //视频奖励校验回调
        List<RewardVideoBean> beans = new ArrayList<>();
        beans.add(new RewardVideoBean(rewardVerify, rewardAmount, rewardName));
        XLog.e("TouTiaoAdFactory", "RewardVideo onRewardVerify rewardVerify = " + rewardVerify + ", adPlaceId " + outer.adPlaceId);
        // Both reward callbacks write the same SdkInfo fields, so whichever one the SDK invokes
        // last leaves its error code and message there.
        if (outer.sdkInfo != null) {
            outer.sdkInfo.setErrorCode(errorCode);
            outer.sdkInfo.setErrorMsg(errorMsg);
        }
        if (rewardVerify && outer.factory.rewardAd != null) {
            outer.factory.rewardAd.setRewardVerify(outer.sdkInfo);
        }
    }
}
