/*
 * Handles click, show and render events for a banner loaded by BannerLoadListener, reaching the
 * callback, SdkInfo, factory and container through that listener. Clicks and shows go to the
 * banner callback. Before a show is reported, the SdkInfo eCPM fields are replaced with the eCPM
 * of the ad actually shown. A render failure becomes onAdFail, and a successful render puts the ad
 * view into the container and makes the container visible.
 */
package com.elvetor.ad.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.utils.XLog;

class BannerShowListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final BannerLoadListener outer;

    BannerShowListener(BannerLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (outer.callback != null) {
            outer.callback.onAdClick(outer.sdkInfo);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        // The ad is read from the factory field at event time rather than from a reference held by
        // this listener.
        if (outer.factory.bannerExpressAd != null && outer.factory.bannerExpressAd.getMediationManager() != null) {
            MediationAdEcpmInfo showEcpm = outer.factory.bannerExpressAd.getMediationManager().getShowEcpm();
            if (showEcpm != null) {
                XLog.d("TouTiaoAdFactory", "Banner onAdShow position = " + outer.position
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
    public void onRenderFail(View view, String s, int i) {
        // The failure text is formatted as code_message, the same format as
        // BannerLoadListener.onError.
        if (outer.callback != null) {
            outer.callback.onAdFail(outer.sdkInfo, i + "_" + s);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // When the SDK passes no view, the ad's own express view is used instead.
        if (view == null) {
            view = outer.factory.bannerExpressAd.getExpressAdView();
        }
        if (view != null && outer.container != null) {
            // Clearing the container first leaves only this banner in it. loadBannerAd hid the
            // container before the request, so it becomes visible only at this point.
            outer.container.removeAllViews();
            outer.container.addView(view);
            outer.container.setVisibility(View.VISIBLE);
        }

    }
}
