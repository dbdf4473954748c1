/*
 * Receives the SDK's feed ad load result for one request. It either reports failure to the app
 * callback or wraps each returned ad in a KsAd with its own click listener. The wrapped list is
 * stored in the factory's ads field before the callback receives it, so the factory can release
 * those ads on destroy.
 */
package com.elvetor.ad.ks;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
    final KsAdFactory factory;
    final NativeAdCallback callback;
    final SdkInfo sdkInfo;
    final String adPlaceId;

    KsFeedLoadListener(KsAdFactory factory, NativeAdCallback callback, SdkInfo sdkInfo, String adPlaceId) {
        this.factory = factory;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.adPlaceId = adPlaceId;
    }

    @Override
    public void onError(int errCode, String s) {
        XLog.e("LogUtil", "yy ad ks fail " + s);
        if (callback != null) {
            callback.onAdFail(sdkInfo, s);
        }
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null list and an empty list are both reported as "no ad".
        if (null == list || list.isEmpty()) {
            XLog.e("LogUtil", "yy ad ks fail no ad");
            if (callback != null) {
                callback.onAdFail(sdkInfo, "no ad");
            }
        } else {
            // Replacing the list drops the factory's reference to ads from any earlier load, so
            // destroy will not release those.
            factory.ads = new ArrayList<>();
            for (KsFeedAd ksFeedAd : list) {
                if (ksFeedAd != null){
                    // All ads share one SdkInfo, so after the loop it carries the eCPM of the last
                    // non-null ad. For ads priced 100 and then 250, it reads "250" when
                    // onAdListLoaded runs.
                    sdkInfo.setECPM(String.valueOf(ksFeedAd.getECPM()));
                }
                KsAd ksAd = new KsAd(factory.context, adPlaceId, ksFeedAd);
                ksAd.setIAdClick(new KsFeedClickListener(this,ksAd,ksFeedAd));
                ksAd.setSdkInfo(sdkInfo);
                factory.ads.add(ksAd);
            }
            if (callback != null) {
                callback.onAdListLoaded(sdkInfo, factory.ads);
            }
        }
    }
}
