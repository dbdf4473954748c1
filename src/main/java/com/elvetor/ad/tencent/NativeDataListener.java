/*
 * Receives the ad SDK's result for a unified native load and turns each returned
 * NativeUnifiedADData into a TencentAd for the caller's NativeAdCallback. On a non-empty list it
 * adds the raw ads to the factory's shared nativeAds list, so TencentAdFactory.destroy can release
 * them later. It also attaches a NativeEventListener to each ad, which reads this listener's
 * sdkInfo and callback fields. An empty list or an onNoAD call is reported as a failure instead.
 */
package com.elvetor.ad.tencent;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.vallaria.ad.ads.GmConstant;

import java.util.ArrayList;
import java.util.List;

class NativeDataListener implements NativeADUnifiedListener {

    final NativeAdCallback callback;
    final TencentAdFactory factory;
    /**
     * One SdkInfo instance is shared by every ad of this load and by their event listeners, so
     * ECPM values written later overwrite earlier ones.
     */
    final SdkInfo sdkInfo;
    final String adPlaceId;

    NativeDataListener(TencentAdFactory factory, SdkInfo sdkInfo, String adPlaceId, NativeAdCallback callback){
        this.factory = factory;
        this.sdkInfo = sdkInfo;
        this.adPlaceId = adPlaceId;
        this.callback = callback;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        int count = list.size();
        if (count > 0) {
            if (factory.nativeAds == null) {
                factory.nativeAds = new ArrayList<>();
            }
            // Ads are appended, not replaced, so ads from earlier loads on the same factory stay
            // in the list and are all destroyed together by TencentAdFactory.destroy.
            factory.nativeAds.addAll(list);

            List<YyAd> ayList = new ArrayList<>(count);
            long time = System.currentTimeMillis();

            for (NativeUnifiedADData ad : list) {
                if (ad != null) {
                    // ECPM is written into the shared sdkInfo for each ad in turn, so after the
                    // loop it holds the last non-null ad's values; with ads of ECPM 50 and then
                    // 80, sdkInfo ends with 80.
                    sdkInfo.setECPM(String.valueOf(ad.getECPM()));
                    sdkInfo.setECPMLevel(ad.getECPMLevel());
                }

                TencentAd tencentAd = new TencentAd(factory.context, adPlaceId, ad);
                tencentAd.setSdkInfo(sdkInfo);
                ad.setNativeAdEventListener(new NativeEventListener(this, ad, tencentAd));
                ayList.add(tencentAd);
            }
            if (callback != null) {
                callback.onAdListLoaded(sdkInfo, ayList);
            }
        } else {
            // The empty result is flagged with the list-empty error code before the failure
            // callback, so the caller can tell it apart from an SDK error.
            if (null != sdkInfo) {
                sdkInfo.setErrorCode(GmConstant.CODE_AD_LIST_EMPTY);
            }
            if (callback != null) {
                callback.onAdFail(sdkInfo, "no ad");
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (callback != null) {
            if (adError != null) {
                XLog.e("onNoAD " + adError.getErrorMsg());
                callback.onAdFail(sdkInfo, adError.getErrorMsg());
            } else {
                callback.onAdFail(sdkInfo, "onNoAD");
            }
        }
    }
}
