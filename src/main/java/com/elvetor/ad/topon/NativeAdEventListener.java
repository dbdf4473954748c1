/*
 * Passes impression and click events from one loaded native ad on to the request's callback and to
 * the TopOnAdWrapper handed out for that ad. It reads the placement id, position, SdkInfo, factory
 * and callback from the NativeAdLoadListener that created it, so both listeners write into the
 * same SdkInfo object. On impression it first copies the serving network's eCPM and identifiers
 * into that SdkInfo, then notifies the callback and then the wrapper. Video start, end and
 * progress events are ignored.
 */
package com.elvetor.ad.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.elvetor.ad.utils.XLog;

class NativeAdEventListener implements ATNativeEventListener {

    /**
     * Null is accepted; each event then skips the wrapper step and still reaches the callback.
     */
    final TopOnAdWrapper wrapper;
    final NativeAdLoadListener loadListener;

    NativeAdEventListener(NativeAdLoadListener loadListener, TopOnAdWrapper wrapper){
        this.loadListener = loadListener;
        this.wrapper = wrapper;
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        XLog.e("TopOnAdFactory", "NativeAd onAdShow , adPlaceId " + loadListener.adPlaceId);
        if (atAdInfo != null) {
            XLog.d("TopOnAdFactory",
                    "NativeAd position = " + loadListener.position + ", Ecpm = " + (atAdInfo.getEcpm() * 100) + ", SdkName = " + atAdInfo.getNetworkName() +
                            ", SdkId = " + atAdInfo.getNetworkFirmId() + ", SlotId = " + atAdInfo.getNetworkPlacementId());
            // The SDK eCPM is multiplied by 100 before being stored as text; for example, 1.5
            // becomes "150.0". The callback and wrapper below receive this same SdkInfo, so they
            // see the updated values.
            loadListener.sdkInfo.setECPM(String.valueOf(atAdInfo.getEcpm() * 100));
            loadListener.sdkInfo.setGromoreSource(loadListener.factory.getNetworkSource(atAdInfo.getNetworkFirmId()));
            loadListener.sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
            loadListener.sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
        }
        if (loadListener.callback != null) {
            loadListener.callback.onAdShow(loadListener.sdkInfo);
        }
        if (wrapper != null) {
            wrapper.setAdShow(loadListener.sdkInfo);
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // Clicks copy no network details and reuse whatever SdkInfo holds from the last
        // impression.
        XLog.e("TopOnAdFactory", "NativeAd onAdClick , adPlaceId " + loadListener.adPlaceId);
        if (loadListener.callback != null) {
            loadListener.callback.onAdClick(loadListener.sdkInfo);
        }
        if (wrapper != null) {
            wrapper.setAdClick(loadListener.sdkInfo);
        }
    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

    }
}
