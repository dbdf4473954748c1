/*
 * Handles the result of a splash-ad request. On success it copies the best-bid eCPM into SdkInfo,
 * reports onAdLoaded and registers a SplashShowListener for show, click and close events. It then
 * calls the callback's onAdSkip to decide whether to display the ad. When onAdSkip returns true,
 * or when there is no callback, the splash view replaces the container's contents. A null ad or a
 * load failure is reported through onAdFail.
 */
package com.elvetor.ad.toutiao;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.utils.XLog;

class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    final ToutiaoAdFactory factory;
    final String adPlaceId;
    final SplashAdCallback callback;
    final SdkInfo sdkInfo;
    final int position;
    /**
     * The target for the splash view. If it is null, this listener attaches the view nowhere.
     */
    final ViewGroup container;

    SplashLoadListener(ToutiaoAdFactory factory, String adPlaceId, SplashAdCallback callback, SdkInfo sdkInfo, int position, ViewGroup container) {
        this.factory = factory;
        this.adPlaceId = adPlaceId;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.position = position;
        this.container = container;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        XLog.e("TouTiaoAdFactory", "SplashAd onSplashAdLoad ad = " + ad + ", adPlaceId " + adPlaceId);
        if (ad == null) {
            if (callback != null) {
                // A null ad counts as a failure with the reason "no adv".
                callback.onAdFail(sdkInfo, "no adv");
            }
            return;
        }
        if (ad.getMediationManager() != null) {
            MediationAdEcpmInfo bestEcpm = ad.getMediationManager().getBestEcpm();
            if (bestEcpm != null) {
                XLog.d("TouTiaoAdFactory", "SplashAd onSplashAdLoad position = " + position
                        + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                        + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                sdkInfo.setECPM(bestEcpm.getEcpm());
                sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
            }
        }
        // onAdLoaded is reported before the show listener is set and before the display decision,
        // so the caller learns of the load even when the splash is not shown.
        if (callback != null) {
            callback.onAdLoaded(sdkInfo);
        }
        // The listener is set before the view is added, so show events from attaching the view are
        // routed.
        ad.setSplashAdListener(new SplashShowListener(this, ad));
        // The result of onAdSkip acts as the show-or-not decision. False stops here, after the
        // load has already been reported.
        if (callback != null && !callback.onAdSkip(sdkInfo)) {
            XLog.e("TouTiaoAdFactory", "SplashAd 不需要展示, adPlaceId " + adPlaceId);
            return;
        }
        // 获取SplashView
        View splashView = ad.getSplashView();
        if (container != null) {
            container.removeAllViews();
            // 把SplashView 添加到ViewGroup中
            container.addView(splashView);
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {

    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        // Falls back to a fixed message when the SDK passes no error object.
        String errorMsg = "未知错误";
        if (error != null) {
            errorMsg = error.getMsg();
        }
        XLog.e("TouTiaoAdFactory", "SplashAd onError " + errorMsg + ", adPlaceId " + adPlaceId);
        if (callback != null) {
            callback.onAdFail(sdkInfo, errorMsg);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {

    }
}
