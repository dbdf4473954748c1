/*
 * Receives the load and cache results of a reward-video request and uses callbackWhenCached to
 * choose which event hands the ad to the caller. On the chosen event it stores the ad in
 * factory.rewardVideoAd, wraps it in a new GmYyAd stored as factory.rewardAd, and copies the
 * best-bid eCPM into SdkInfo. It then registers the matching interaction listener and calls
 * onAdReady. When callbackWhenCached is false, the load event does this and registers
 * RewardLoadListener. When it is true, the cached event with an ad does this and registers
 * RewardCachedListener. The event not chosen only logs.
 */
package com.elvetor.ad.toutiao;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmYyAd;

class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    final ToutiaoAdFactory factory;
    final String adPlaceId;
    /**
     * May be null; every use here and in the two interaction listeners is null-checked.
     */
    final RewardAdCallback rewardCallback;
    final SdkInfo sdkInfo;
    /**
     * Read by both delivery methods, and only one of them acts for a given value.
     */
    final boolean callbackWhenCached;
    final int position;

    RewardVideoLoadListener(ToutiaoAdFactory factory, String adPlaceId, RewardAdCallback rewardCallback, SdkInfo sdkInfo, boolean callbackWhenCached, int position) {
        this.factory = factory;
        this.adPlaceId = adPlaceId;
        this.rewardCallback = rewardCallback;
        this.sdkInfo = sdkInfo;
        this.callbackWhenCached = callbackWhenCached;
        this.position = position;
    }

    @Override
    public void onError(int i, String s) {
        XLog.e("TouTiaoAdFactory", "RewardVideo onError " + s + ", adPlaceId " + adPlaceId);
        if (rewardCallback != null) {
            // The error reaches the caller as code_message; for example, 40001 with "bad slot"
            // becomes "40001_bad slot".
            rewardCallback.onAdFail(sdkInfo, i + "_" + s);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        XLog.e("TouTiaoAdFactory", "RewardVideo onRewardVideoAdLoad, adPlaceId " + adPlaceId);
        if (!callbackWhenCached) {
            // The fields are assigned before the null check, so even a null ad replaces the
            // previous rewardVideoAd and rewardAd on the factory.
            factory.rewardVideoAd = rewardVideoAd;
            factory.rewardAd = new GmYyAd(factory.context, factory.rewardVideoAd, adPlaceId, factory.adType);
            factory.rewardAd.setSdkInfo(sdkInfo);
            if (factory.rewardVideoAd == null) {
                return;
            }
            if (factory.rewardVideoAd != null && factory.rewardVideoAd.getMediationManager() != null) {
                MediationAdEcpmInfo bestEcpm = factory.rewardVideoAd.getMediationManager().getBestEcpm();
                if (bestEcpm != null) {
                    XLog.d("TouTiaoAdFactory", "RewardVideo onRewardVideoAdLoad position = " + position
                            + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                            + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                    sdkInfo.setECPM(bestEcpm.getEcpm());
                    sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                    sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                    sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                    sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
                }
            }
            // The listener is registered before onAdReady, so a caller that shows the ad inside
            // onAdReady already has its show, click and reward events routed.
            factory.rewardVideoAd.setRewardAdInteractionListener(new RewardLoadListener(this));

            if (rewardCallback != null) {
                // The caller receives the GmYyAd wrapper, not the raw SDK ad.
                rewardCallback.onAdReady(sdkInfo, factory.rewardAd);
            }
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        XLog.e("TouTiaoAdFactory", "RewardVideo onRewardVideoCached, adPlaceId " + adPlaceId);
        // Mirrors the load path, differing only in the log text and in registering
        // RewardCachedListener.
        if (callbackWhenCached) {
            factory.rewardVideoAd = rewardVideoAd;
            factory.rewardAd = new GmYyAd(factory.context, factory.rewardVideoAd, adPlaceId, factory.adType);
            factory.rewardAd.setSdkInfo(sdkInfo);
            if (factory.rewardVideoAd == null) {
                return;
            }
            if (factory.rewardVideoAd != null && factory.rewardVideoAd.getMediationManager() != null) {
                MediationAdEcpmInfo bestEcpm = factory.rewardVideoAd.getMediationManager().getBestEcpm();
                if (bestEcpm != null) {
                    XLog.d("TouTiaoAdFactory", "RewardVideo onRewardVideoCached position = " + position
                            + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                            + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                    sdkInfo.setECPM(bestEcpm.getEcpm());
                    sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                    sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                    sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                    sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
                }
            }
            factory.rewardVideoAd.setRewardAdInteractionListener(new RewardCachedListener(this));

            if (rewardCallback != null) {
                rewardCallback.onAdReady(sdkInfo, factory.rewardAd);
            }
        }
    }

}
