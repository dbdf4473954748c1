/*
 * Handles the result of a banner express-ad request and prepares the first returned ad for
 * display. On success it stores the ad in factory.bannerExpressAd and copies the ad's best-bid
 * eCPM details into the shared SdkInfo. If the callback can supply an Activity, it attaches a
 * dislike handler. It then sets a BannerShowListener, which later places the rendered view into
 * the container, and starts rendering before it reports onAdLoaded. An SDK error goes to onAdFail
 * with the code and message joined by an underscore.
 */
package com.elvetor.ad.toutiao;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * The factory whose bannerExpressAd and activity fields this listener overwrites.
     * BannerShowListener and BannerDislikeCallback read those fields back through this listener at
     * event time.
     */
    final ToutiaoAdFactory factory;
    final ActivityAdCallback callback;
    final SdkInfo sdkInfo;
    final int position;
    final ViewGroup container;

    BannerLoadListener(ToutiaoAdFactory factory, ActivityAdCallback callback, SdkInfo sdkInfo, int position, ViewGroup container) {
        this.factory = factory;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.position = position;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        if (callback != null) {
            // For example, code 20001 with message "no fill" reaches the callback as "20001_no
            // fill".
            callback.onAdFail(sdkInfo, i + "_" + s);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list returns without notifying the callback, so the caller receives
        // neither onAdLoaded nor onAdFail for this request.
        if (list == null || list.size() == 0) {
            return;
        }
        //获取广告
        factory.bannerExpressAd = list.get(0);
        if (callback != null) {
            // The Activity is fetched from the callback on each load and kept on the factory. The
            // dislike handler is attached only when that Activity is non-null.
            factory.activity = callback.getActivity();
            if (factory.activity != null) {
                factory.bannerExpressAd.setDislikeCallback(factory.activity, new BannerDislikeCallback(this));
            }
        }
        if (factory.bannerExpressAd != null && factory.bannerExpressAd.getMediationManager() != null) {
            MediationAdEcpmInfo bestEcpm = factory.bannerExpressAd.getMediationManager().getBestEcpm();
            if (bestEcpm != null) {
                XLog.d("TouTiaoAdFactory", "Banner onNativeExpressAdLoad position = " + position
                        + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                        + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                sdkInfo.setECPM(bestEcpm.getEcpm());
                sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
            }
        }
        // The interval is in milliseconds: 30 * 1000 = 30000 ms, which is 30 seconds between
        // carousel slides.
        factory.bannerExpressAd.setSlideIntervalTime(30 * 1000);
        factory.bannerExpressAd.setExpressInteractionListener(new BannerShowListener(this));
        //执行渲染操作
        factory.bannerExpressAd.render();
        if (callback != null) {
            callback.onAdLoaded(sdkInfo);
        }
    }

}
