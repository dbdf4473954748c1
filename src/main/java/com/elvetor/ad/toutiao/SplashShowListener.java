/*
 * Forwards the show, click and close events of one splash ad to the SplashAdCallback held by
 * SplashLoadListener. Before a show is reported, the SdkInfo eCPM fields are replaced with the
 * eCPM of the ad actually shown. That eCPM is read from the ad captured at construction, not from
 * the event argument.
 */
package com.elvetor.ad.toutiao;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.utils.XLog;

class SplashShowListener implements CSJSplashAd.SplashAdListener {
    final SplashLoadListener outer;
    /**
     * The ad passed in at registration. The event methods read this field rather than their own
     * CSJSplashAd argument.
     */
    final CSJSplashAd splashAd;

    SplashShowListener(SplashLoadListener outer, CSJSplashAd splashAd) {
        this.outer = outer;
        this.splashAd = splashAd;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        XLog.e("TouTiaoAdFactory", "SplashAd onAdShow, adPlaceId " + outer.adPlaceId);
        if (splashAd != null && splashAd.getMediationManager() != null) {
            MediationAdEcpmInfo showEcpm = splashAd.getMediationManager().getShowEcpm();
            if (showEcpm != null) {
                XLog.d("TouTiaoAdFactory", "SplashAd onAdShow position = " + outer.position
                        + ", Ecpm = " + showEcpm.getEcpm() + ", SdkName = " + showEcpm.getSdkName() + ", SlotId = "
                        + showEcpm.getSlotId() + ", ReqBiddingType = " + showEcpm.getReqBiddingType());
                outer.sdkInfo.setECPM(showEcpm.getEcpm());
                outer.sdkInfo.setGromoreSource(showEcpm.getSdkName());
                outer.sdkInfo.setGromoreCustomSource(showEcpm.getCustomSdkName());
                outer.sdkInfo.setGromoreAdPlaceId(showEcpm.getSlotId());
                outer.sdkInfo.setGromoreBiddingType(showEcpm.getReqBiddingType());
            }
        }
        if (outer.callback != null) {
            outer.callback.onAdShow(outer.sdkInfo);
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        XLog.e("TouTiaoAdFactory", "SplashAd onAdClicked, adPlaceId " + outer.adPlaceId);
        if (outer.callback != null) {
            outer.callback.onAdClick(outer.sdkInfo);
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        XLog.e("TouTiaoAdFactory", "SplashAd onAdSkip, adPlaceId " + outer.adPlaceId);
        if (outer.callback != null) {
            // closeType is reduced to a boolean: exactly 1 gives true, and any other value, such
            // as 2, gives false.
            outer.callback.onAdClose(outer.sdkInfo, (1 == closeType));
        }
    }
}
