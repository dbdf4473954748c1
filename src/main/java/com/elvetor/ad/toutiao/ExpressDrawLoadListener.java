/*
 * Handles the result of a draw-feed express-ad request. The first returned ad is stored as
 * factory.drawFeedAd, its best-bid eCPM is copied into SdkInfo, and it is wrapped in a
 * ToutiaoAdBase given the same SdkInfo. Interaction and video listeners are set before render() is
 * called. The wrapper is then delivered to the callback in a new single-element factory.nativeAds
 * list. An empty list or an SDK error is reported through onAdFail.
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

class ExpressDrawLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * position appears only in log text. adPlaceId is passed to the ToutiaoAdBase wrapper.
     */
    final ToutiaoAdFactory factory;
    final NativeAdCallback callback;
    final SdkInfo sdkInfo;
    final int position;
    final String adPlaceId;

    ExpressDrawLoadListener(ToutiaoAdFactory factory, NativeAdCallback callback, SdkInfo sdkInfo, int position, String adPlaceId) {
        this.factory = factory;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.position = position;
        this.adPlaceId = adPlaceId;
    }

    @Override
    public void onError(int i, String s) {
        XLog.e("LogUtil", "yy ExpressDrawFeedAd tt fail " + s);
        if (callback != null) {
            // Only the message is passed on here, without the error code.
            callback.onAdFail(sdkInfo, s);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        XLog.e("LogUtil", "yy ExpressDrawFeedAd onNativeExpressAdLoad list =" + list);
        // Only the first ad is used; loadExpressDrawFeedAd requests a single ad.
        if (list.size() > 0) {
            //获取广告
            factory.drawFeedAd = list.get(0);
            if (factory.drawFeedAd != null && factory.drawFeedAd.getMediationManager() != null) {
                MediationAdEcpmInfo bestEcpm = factory.drawFeedAd.getMediationManager().getBestEcpm();
                if (bestEcpm != null) {
                    XLog.d("TouTiaoAdFactory", "ExpressDrawFeedAd onNativeExpressAdLoad position = " + position
                            + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                            + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                    sdkInfo.setECPM(bestEcpm.getEcpm());
                    sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                    sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                    sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                    sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
                }
            }
            ToutiaoAdBase drawAd = new ToutiaoAdBase(factory.context, factory.drawFeedAd, adPlaceId, factory.adType, null);
            drawAd.setSdkInfo(sdkInfo);
            // ExpressDrawShowListener reads factory.drawFeedAd in its constructor, so it must be
            // created after that field is assigned above.
            factory.drawFeedAd.setExpressInteractionListener(new ExpressDrawShowListener(this, drawAd));
            factory.drawFeedAd.setVideoAdListener(new ExpressDrawVideoListener(this));
            //执行渲染操作
            factory.drawFeedAd.render();
            XLog.e("LogUtil", "yy ExpressDrawFeedAd tt success main");
            if (null != callback) {
                // The factory's list is replaced rather than appended to, so destroy() later
                // releases only this wrapper. The list is built only when there is a callback to
                // receive it.
                factory.nativeAds = new ArrayList<>();
                factory.nativeAds.add(drawAd);
                callback.onAdListLoaded(sdkInfo, factory.nativeAds);
            }
        } else {
            XLog.e("LogUtil", "yy ExpressDrawFeedAd tt fail no ad");
            if (null != callback) {
                callback.onAdFail(sdkInfo, "no ad");
            }
        }
    }

}
