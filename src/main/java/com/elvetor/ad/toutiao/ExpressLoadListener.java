/*
 * Handles the result of a native express template request, which loadNativeTemplateAd sends only
 * when adType is 3. Each returned ad has its best-bid eCPM copied into the shared SdkInfo and is
 * wrapped in a ToutiaoAdBase with its own ExpressShowListener. The wrappers are collected in a new
 * factory.nativeAds list, which is passed to onAdListLoaded. An empty result or an SDK error is
 * reported through onAdFail with the message only.
 */
package com.elvetor.ad.toutiao;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * The factory that supplies context and adType for the wrappers, and whose nativeAds list this
     * listener replaces.
     */
    final ToutiaoAdFactory factory;
    final NativeAdCallback callback;
    final SdkInfo sdkInfo;
    final int position;
    final String adPlaceId;

    ExpressLoadListener(ToutiaoAdFactory factory, NativeAdCallback callback, SdkInfo sdkInfo, int position, String adPlaceId) {
        this.factory = factory;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.position = position;
        this.adPlaceId = adPlaceId;
    }

    @Override
    public void onError(int i, String s) {
        XLog.e("LogUtil", "yy ad tt fail " + s);
        if (callback != null) {
            callback.onAdFail(sdkInfo, s);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        int size = list.size();
        if (size <= 0) {
            XLog.e("LogUtil", "yy ad tt fail no ad");
            if (callback != null) {
                callback.onAdFail(sdkInfo, "no ad");
            }
        } else {
            // A new list replaces any earlier one on the factory and is sized to the number of ads
            // received.
            factory.nativeAds = new ArrayList<>(size);
            for (TTNativeExpressAd ad : list) {
                if (ad != null && ad.getMediationManager() != null) {
                    // Every ad writes to the same SdkInfo, so after the loop it holds the values
                    // of the last ad that had a non-null bestEcpm. For example, with three ads at
                    // eCPM 10, 20 and 15, it ends at 15.
                    MediationAdEcpmInfo bestEcpm = ad.getMediationManager().getBestEcpm();
                    if (bestEcpm != null) {
                        XLog.d("TouTiaoAdFactory", "ExpressAd onNativeExpressAdLoad position = " + position
                                + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                                + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                        sdkInfo.setECPM(bestEcpm.getEcpm());
                        sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                        sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                        sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                        sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
                    }
                }
                ToutiaoAdBase drawAd = new ToutiaoAdBase(factory.context, ad, adPlaceId, factory.adType, null);
                drawAd.setSdkInfo(sdkInfo);
                // The ad itself is passed to the show listener, so each listener reports the show
                // eCPM of its own ad rather than a factory field.
                ad.setExpressInteractionListener(new ExpressShowListener(this, drawAd, ad));
                factory.nativeAds.add(drawAd);
            }

            XLog.e("LogUtil", "yy ad tt success main");
            if (callback != null) {
                callback.onAdListLoaded(sdkInfo, factory.nativeAds);
            }
        }
    }

}
