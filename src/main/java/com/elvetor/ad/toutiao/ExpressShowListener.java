/*
 * Forwards the click and show events of one native express ad to both the NativeAdCallback and the
 * ToutiaoAdBase wrapper built for that ad. On show, the shown-ad eCPM of this listener's own ad
 * overwrites the eCPM fields of the SdkInfo shared by the whole load. The callbacks run after that
 * update, so both see the new values.
 */
package com.elvetor.ad.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.utils.XLog;

class ExpressShowListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final ExpressLoadListener outer;
    final ToutiaoAdBase adBase;
    /**
     * The specific ad this listener was set on. Reading it instead of a factory field keeps eCPM
     * reporting tied to this ad when one load returns several ads.
     */
    final TTNativeExpressAd expressAd;

    ExpressShowListener(ExpressLoadListener outer, ToutiaoAdBase drawAd, TTNativeExpressAd expressAd) {
        this.outer = outer;
        this.adBase = drawAd;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (outer.callback != null) {
            outer.callback.onAdClick(outer.sdkInfo);
        }
        if (adBase != null) {
            adBase.setAdClick(outer.sdkInfo);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        if (expressAd != null && expressAd.getMediationManager() != null) {
            MediationAdEcpmInfo showEcpm = expressAd.getMediationManager().getShowEcpm();
            if (showEcpm != null) {
                XLog.d("TouTiaoAdFactory", "ExpressAd onAdShow position = " + outer.position
                        + ", Ecpm = " + showEcpm.getEcpm() + ", SdkName = " + showEcpm.getSdkName() + ", SlotId = "
                        + showEcpm.getSlotId() + ", ReqBiddingType = " + showEcpm.getReqBiddingType());
                outer.sdkInfo.setECPM(showEcpm.getEcpm());
                outer.sdkInfo.setGromoreSource(showEcpm.getSdkName());
                outer.sdkInfo.setGromoreCustomSource(showEcpm.getCustomSdkName());
                outer.sdkInfo.setGromoreAdPlaceId(showEcpm.getSlotId());
                outer.sdkInfo.setGromoreBiddingType(showEcpm.getReqBiddingType());
            }
        }
        // The callback is told before the wrapper, and both receive the SdkInfo already updated
        // above.
        if (outer.callback != null) {
            outer.callback.onAdShow(outer.sdkInfo);
        }
        if (adBase != null) {
            adBase.setAdShow(outer.sdkInfo);
        }
    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {


    }

}
