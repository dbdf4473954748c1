/*
 * IAdClick handler registered on the GmYyAd wrapper of one self-rendered feed ad from
 * FeedLoadListener. Each show or click is logged and sent first to the load's NativeAdCallback and
 * then to the GmYyAd. A show first refreshes the shared SdkInfo with the eCPM of this feed ad as
 * actually shown.
 */
package com.elvetor.ad.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmYyAd;

class FeedClickListener implements IAdClick {
    final FeedLoadListener outer;
    final GmYyAd gmYyAd;
    /**
     * The feed ad this handler belongs to; its mediation manager supplies the show eCPM.
     */
    final TTFeedAd feedAd;

    FeedClickListener(FeedLoadListener outer, GmYyAd gmYyAd, TTFeedAd feedAd) {
        this.outer = outer;
        this.gmYyAd = gmYyAd;
        this.feedAd = feedAd;
    }

    @Override
    public void onAdShow() {
        XLog.e("TouTiaoAdFactory", "NativeAd onAdShow , adPlaceId " + outer.adPlaceId);
        if (feedAd != null && feedAd.getMediationManager() != null) {
            MediationAdEcpmInfo showEcpm = feedAd.getMediationManager().getShowEcpm();
            if (showEcpm != null) {
                XLog.d("TouTiaoAdFactory", "NativeAd onAdShow position = " + outer.position
                        + ", Ecpm = " + showEcpm.getEcpm() + ", SdkName = " + showEcpm.getSdkName() + ", SlotId = "
                        + showEcpm.getSlotId() + ", ReqBiddingType = " + showEcpm.getReqBiddingType());
                // These writes go to the SdkInfo shared by every ad of the same load, so the most
                // recently shown ad's values remain.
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
        if (gmYyAd != null) {
            gmYyAd.setAdShow(outer.sdkInfo);
        }
    }

    @Override
    public void onAdClick(View view) {
        XLog.e("TouTiaoAdFactory", "NativeAd onAdClick , adPlaceId " + outer.adPlaceId);
        if (outer.callback != null) {
            outer.callback.onAdClick(outer.sdkInfo);
        }
        if (gmYyAd != null) {
            gmYyAd.setAdClick(outer.sdkInfo);
        }
    }

}
