/*
 * Handles the result of a self-rendered feed-ad request made by loadNativeAd. Each returned
 * TTFeedAd has its best-bid eCPM copied into the shared SdkInfo and is wrapped in a GmYyAd with a
 * FeedClickListener. The wrappers replace factory.nativeAds and are passed to onAdListLoaded. An
 * empty list or an SDK error becomes onAdFail with the message only.
 */
package com.elvetor.ad.toutiao;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmYyAd;

import java.util.ArrayList;
import java.util.List;

class FeedLoadListener implements TTAdNative.FeedAdListener {
    final ToutiaoAdFactory factory;
    final String adPlaceId;
    final NativeAdCallback callback;
    final SdkInfo sdkInfo;
    final int position;

    FeedLoadListener(ToutiaoAdFactory factory, String adPlaceId, NativeAdCallback callback, SdkInfo sdkInfo, int position) {
        this.factory = factory;
        this.adPlaceId = adPlaceId;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.position = position;
    }

    @Override
    public void onError(int i, String s) {
        XLog.e("TouTiaoAdFactory", "NativeAd onError " + s + ", adPlaceId " + adPlaceId);
        callback.onAdFail(sdkInfo, s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        XLog.e("TouTiaoAdFactory", "NativeAd onFeedAdLoad , adPlaceId " + adPlaceId);
        int size = list.size();
        if (size <= 0) {
            XLog.e("TouTiaoAdFactory", "NativeAd no ad, adPlaceId " + adPlaceId);
            if (callback != null) {
                callback.onAdFail(sdkInfo, "no ad");
            }
        } else {
            // Replacing the list means destroy() releases only the wrappers of the most recent
            // load.
            factory.nativeAds = new ArrayList<>(size);
            for (TTFeedAd ad : list) {
                if (ad != null && ad.getMediationManager() != null) {
                    MediationAdEcpmInfo bestEcpm = ad.getMediationManager().getBestEcpm();
                    if (bestEcpm != null) {
                        XLog.d("TouTiaoAdFactory", "NativeAd onFeedAdLoad position = " + position
                                + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                                + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                        // All ads in the list write to one SdkInfo, so the last ad with a non-null
                        // bestEcpm decides the final values.
                        sdkInfo.setECPM(bestEcpm.getEcpm());
                        sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                        sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                        sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                        sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
                    }
                }
                GmYyAd yyAd = new GmYyAd(factory.context, ad, adPlaceId, factory.adType, null);
                yyAd.setSdkInfo(sdkInfo);
                // The handler receives both the wrapper and the raw ad, so shows and clicks reach
                // the wrapper and read this ad's own show eCPM.
                yyAd.setIAdClick(new FeedClickListener(this, yyAd, ad));
                factory.nativeAds.add(yyAd);
            }
            XLog.e("TouTiaoAdFactory", "NativeAd success main, adPlaceId " + adPlaceId);
            if (callback != null) {
                callback.onAdListLoaded(sdkInfo, factory.nativeAds);
            }
        }
    }

}
