/*
 * Forwards the events of one draw-feed express ad both to the load listener's NativeAdCallback and
 * to the ToutiaoAdBase wrapper that was handed to the caller. Clicks and shows are reported to
 * both, and a show first refreshes SdkInfo with the eCPM of the ad actually shown. A render
 * failure is reported to both as a failure, while a successful render is only logged.
 */
package com.elvetor.ad.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.utils.XLog;

class ExpressDrawShowListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final ExpressDrawLoadListener outer;
    /**
     * The wrapper delivered through onAdListLoaded. Its setAdClick, setAdShow and setAdShowFailed
     * calls receive the same SdkInfo object that the callback receives.
     */
    final ToutiaoAdBase adBase;
    /**
     * Taken from the factory field at construction time, which requires ExpressDrawLoadListener to
     * assign drawFeedAd before creating this listener.
     */
    final TTNativeExpressAd drawFeedAd;

    ExpressDrawShowListener(ExpressDrawLoadListener outer, ToutiaoAdBase drawAd) {
        this.outer = outer;
        this.adBase = drawAd;
        this.drawFeedAd = outer.factory.drawFeedAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // In both the click path and the show path, the callback is told before the wrapper.
        if (null != outer.callback) {
            outer.callback.onAdClick(outer.sdkInfo);
        }
        if (adBase != null) {
            adBase.setAdClick(outer.sdkInfo);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        // Reads the ad this listener was set on, so a later draw load does not change whose eCPM is
        // recorded.
        if (drawFeedAd != null && drawFeedAd.getMediationManager() != null) {
            MediationAdEcpmInfo showEcpm = drawFeedAd.getMediationManager().getShowEcpm();
            if (showEcpm != null) {
                XLog.d("TouTiaoAdFactory", "ExpressDrawFeedAd onAdShow position = " + outer.position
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
        if (adBase != null) {
            adBase.setAdShow(outer.sdkInfo);
        }
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        if (outer.callback != null) {
            // The callback receives code_message, while the wrapper receives only the message
            // text.
            outer.callback.onAdFail(outer.sdkInfo, i + "_" + s);
        }
        if (adBase != null) {
            adBase.setAdShowFailed(outer.sdkInfo, s);
        }
        XLog.e("LogUtil", "yy ExpressDrawFeedAd tt onRenderFail s = " + s);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        XLog.e("LogUtil", "yy ExpressDrawFeedAd tt onRenderSuccess");
    }

}
