/*
 * Receives the result of one feed ad load started by BaiduAdFactory.loadNativeAd. Each returned
 * NativeResponse is wrapped in a BaiduAd with its own FeedInteractionListener, and the whole list
 * reaches the caller through onAdListLoaded. No-ad results, failures and empty lists all end in
 * onAdFail. The fields are set once in the constructor, and the interaction listeners read
 * callback and sdkInfo from them.
 */
package com.elvetor.ad.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

class FeedLoadListener implements BaiduNativeManager.FeedAdListener {
    final String placeId;
    /**
     * Used only for its context when each response is wrapped.
     */
    final BaiduAdFactory adFactory;
    final NativeAdCallback callback;
    /**
     * Every wrapper from this load receives this same SdkInfo object, and each ad's exposure
     * overwrites its eCPM level.
     */
    final SdkInfo sdkInfo;

    FeedLoadListener(BaiduAdFactory baiduAdFactory, String s, NativeAdCallback nativeAdCallback, SdkInfo sdkInfo1) {
        adFactory = baiduAdFactory;
        placeId = s;
        callback = nativeAdCallback;
        sdkInfo = sdkInfo1;
    }

    @Override
    public void onNoAd(int i, String s, NativeResponse nativeResponse) {
        XLog.e("BaiduAdFactory", "getNativeAd onNoAd:" + s);
        AdCallback adCallback = callback;
        if (adCallback != null)
            adCallback.onAdFail(sdkInfo, s);
    }

    @Override
    public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
        XLog.e("BaiduAdFactory", "getNativeAd onNativeFail:" + s);
        AdCallback adCallback = callback;
        if (adCallback != null)
            adCallback.onAdFail(sdkInfo, s);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        int size = list.size();
        XLog.e("BaiduAdFactory", "getNativeAd onNativeLoad size1 = " + size);
        // An empty list becomes onAdFail with "no ad" instead of an empty onAdListLoaded. A list
        // of 2 responses gives 2 wrappers in the same order.
        if (size > 0) {
            List<YyAd> list1 = new ArrayList<>(size);
            for (NativeResponse nativeResponse : list) {
                // The final constructor argument is false here, where ExpressLoadListener passes
                // true.
                YyAd yyAd = new BaiduAd(adFactory.context, placeId, nativeResponse, new FeedInteractionListener(this, nativeResponse), false);
                yyAd.setSdkInfo(sdkInfo);
                list1.add(yyAd);
            }
            XLog.e("BaiduAdFactory", "yy ad tt success main");
            NativeAdCallback nativeAdCallback = callback;
            if (null != nativeAdCallback) nativeAdCallback.onAdListLoaded(sdkInfo, list1);
        } else {
            XLog.e("BaiduAdFactory", "yy ad tt fail no ad");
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
