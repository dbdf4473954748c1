/*
 * Receives the result of one express ad load started by BaiduAdFactory.loadNativeTemplateAd. Each
 * returned ExpressResponse is wrapped in a BaiduAd that has its own ExpressInteractionListener,
 * and the whole list reaches the caller through onAdListLoaded. No-ad results, failures and empty
 * lists all end in onAdFail. The fields are set once in the constructor and read by the
 * interaction listeners created here.
 */
package com.elvetor.ad.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

class ExpressLoadListener implements BaiduNativeManager.ExpressAdListener {
    /**
     * Used only for its context when each response is wrapped.
     */
    final BaiduAdFactory adFactory;
    final String placeId;
    final NativeAdCallback callback;
    /**
     * A single SdkInfo is set on every wrapper from this load. The interaction listeners write the
     * eCPM level into it, so the wrappers share that value.
     */
    final SdkInfo sdkInfo;

    ExpressLoadListener(BaiduAdFactory baiduAdFactory, String s, NativeAdCallback nativeAdCallback, SdkInfo sdkInfo1) {
        adFactory = baiduAdFactory;
        placeId = s;
        callback = nativeAdCallback;
        sdkInfo = sdkInfo1;
    }

    @Override
    public void onNoAd(int i, String s, ExpressResponse expressResponse) {
        XLog.e("BaiduAdFactory", "getNativeAd onNoAd:" + s);
        AdCallback adCallback = callback;
        if (adCallback != null)
            adCallback.onAdFail(sdkInfo, s);
    }

    @Override
    public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
        XLog.e("BaiduAdFactory", "getNativeAd onNativeFail: " + s);
        AdCallback adCallback = callback;
        if (adCallback != null)
            adCallback.onAdFail(sdkInfo, s);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> expressResponses) {
        // An empty list is not passed on as an empty onAdListLoaded. It becomes onAdFail with "no
        // ad". For example, 3 responses give a list of 3 wrappers in the SDK's order.
        int size = expressResponses.size();
        XLog.e("BaiduAdFactory", "getNativeAd onNativeLoad size = " + size);
        if (size > 0) {
            List<YyAd> list = new ArrayList<>(size);
            for (ExpressResponse expressResponse : expressResponses) {
                // The final constructor argument is true here, while FeedLoadListener passes false
                // for the same position.
                YyAd yyAd = new BaiduAd(adFactory.context,
                        placeId, expressResponse, new ExpressInteractionListener(this, expressResponse), true);
                yyAd.setSdkInfo(sdkInfo);
                list.add(yyAd);
            }
            XLog.e("BaiduAdFactory", "getNativeAd success");
            NativeAdCallback nativeAdCallback = callback;
            if (null != nativeAdCallback) nativeAdCallback.onAdListLoaded(sdkInfo, list);
        } else {
            XLog.e("BaiduAdFactory", "getNativeAd no ad");
            AdCallback adCallback = callback;
            if (adCallback != null)
                adCallback.onAdFail(sdkInfo, "no ad");
        }
    }

    /**
     * Landing page close and video download events are logged and not forwarded.
     */
    @Override
    public void onLpClosed() {
        XLog.e("BaiduAdFactory", "getNativeAd onLpClosed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        XLog.e("BaiduAdFactory", "getNativeAd onVideoDownloadSuccess");
    }

    @Override
    public void onVideoDownloadFailed() {
        XLog.e("BaiduAdFactory", "getNativeAd onVideoDownloadFailed");
    }
}
