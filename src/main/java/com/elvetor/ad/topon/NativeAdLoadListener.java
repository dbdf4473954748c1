/*
 * Receives the result of one native ad request made by TopOnAdFactory.loadNativeAd and keeps that
 * request's placement id, position, SdkInfo and callback. NativeAdEventListener reads these
 * fields. On success it wraps the factory's loaded ad, attaches a NativeAdEventListener to it,
 * replaces the factory's nativeAds list with a one-element list, and reports that list. On failure
 * it builds a code-and-message text, or "unknown" when no error object is given, and passes it to
 * the callback.
 */
package com.elvetor.ad.topon;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;

class NativeAdLoadListener implements ATNativeNetworkListener {

    final int position;
    final String adPlaceId;
    final SdkInfo sdkInfo;
    final TopOnAdFactory factory;
    final NativeAdCallback callback;

    NativeAdLoadListener(TopOnAdFactory factory, String adPlaceId, int position, SdkInfo sdkInfo, NativeAdCallback callback){
        this.position = position;
        this.factory = factory;
        this.adPlaceId = adPlaceId;
        this.sdkInfo = sdkInfo;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded() {
        XLog.i("TopOnAdFactory", "onNativeAdLoaded");
        // This reads the factory's nativeAd field, which every loadNativeAd call overwrites. If
        // that field or its ad is null, nothing reaches the callback, not even a failure.
        if (factory.nativeAd != null) {
            NativeAd nativeAd = factory.nativeAd.getNativeAd();
            if (nativeAd != null) {
                TopOnAdWrapper wrapper = new TopOnAdWrapper(factory.context, nativeAd, adPlaceId);
                // The event listener is attached before the list is reported, so impressions that
                // follow update this request's SdkInfo.
                nativeAd.setNativeEventListener(new NativeAdEventListener(this, wrapper));
                // A fresh list replaces any earlier one, so the factory holds only the wrapper
                // from the latest successful native load.
                factory.nativeAds = new ArrayList<>(1);
                factory.nativeAds.add(wrapper);
                XLog.e("TopOnAdFactory", "NativeAd success main, adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdListLoaded(sdkInfo, factory.nativeAds);
                }
            }
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        XLog.e("TopOnAdFactory", "NativeAd onError " + (adError != null?"code is " + adError.getCode() + ", msg is " + adError.getDesc():"unknown") + ", adPlaceId " + adPlaceId);
        // As on the success path, this call is skipped when callback is null.
        if (callback != null) {
            callback.onAdFail(sdkInfo, adError != null?"code is " + adError.getCode() + ", msg is " + adError.getDesc():"unknown");
        }
    }
}
