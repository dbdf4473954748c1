/*
 * Receives the SDK's full-screen video load result and wraps the first ad as a KsAd. It then
 * attaches a KsFullScreenInteractionListener to that ad and hands the wrapper to the app callback
 * through onAdReady. Unlike the feed path, the wrapper is not stored in the factory's ads list, so
 * destroy does not release it.
 */
package com.elvetor.ad.ks;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class KsFullScreenLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    final KsAdFactory factory;
    final InteractionAdCallback callback;
    final SdkInfo sdkInfo;
    final String adPlaceId;

    KsFullScreenLoadListener(KsAdFactory factory, InteractionAdCallback callback, SdkInfo sdkInfo, String adPlaceId) {
        this.factory = factory;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.adPlaceId = adPlaceId;
    }

    @Override
    public void onError(int errCode, String s) {
        XLog.e("LogUtil", "激励视频\u2f34告请求失败 code=" + errCode + ",msg=" + s);
        if (callback != null) {
            callback.onAdFail(sdkInfo, s);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> element) {
        // Only the first ad in the list is used. A null or empty list invokes no callback at all,
        // and nothing is built when the callback is null.
        if (element != null && element.size() > 0) {
            KsFullScreenVideoAd ksFullScreenVideoAd = element.get(0);
            if (callback != null) {
                if (ksFullScreenVideoAd != null){
                    sdkInfo.setECPM(String.valueOf(ksFullScreenVideoAd.getECPM()));
                }
                KsAd ksAd = new KsAd(factory.context, adPlaceId, ksFullScreenVideoAd);
                ksAd.setSdkInfo(sdkInfo);
                // Because the listener is attached before onAdReady, a show started from inside
                // that callback already has its events routed.
                ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenInteractionListener(this, ksAd, ksFullScreenVideoAd));
                callback.onAdReady(sdkInfo, ksAd);
            }
        }
    }

    @Override
    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> element) {
        // Only logged. The ready callback comes from onFullScreenVideoAdLoad.
        XLog.e(factory.tag, "全屏视频广告请求填充 ");
    }
}
