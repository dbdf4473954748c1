/*
 * Receives the SDK's rewarded video load result and wraps the first ad as a KsAd. It attaches a
 * KsRewardInteractionListener to that ad and hands the wrapper to the app callback through
 * onAdReady. The wrapper is not added to the factory's ads list, so destroy does not release it.
 */
package com.elvetor.ad.ks;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.List;

class KsRewardLoadListener implements KsLoadManager.RewardVideoAdListener {
    final KsAdFactory factory;
    final RewardAdCallback callback;
    final SdkInfo sdkInfo;
    final String adPlaceId;

    KsRewardLoadListener(KsAdFactory factory, RewardAdCallback callback, SdkInfo sdkInfo, String adPlaceId) {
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
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> element) {
        // Only the first ad is used. A null or empty list invokes no callback, and with a null
        // callback nothing is wrapped, though success is still logged.
        if (element != null && element.size() > 0) {
            KsRewardVideoAd show = element.get(0);
            if (callback != null){
                if (show != null){
                    sdkInfo.setECPM(String.valueOf(show.getECPM()));
                }
                KsAd ksAd = new KsAd(factory.context, adPlaceId, show);
                ksAd.setSdkInfo(sdkInfo);
                // Attaching the listener before onAdReady means a show started from inside that
                // callback already has its events routed.
                show.setRewardAdInteractionListener(new KsRewardInteractionListener(this,ksAd,show));
                callback.onAdReady(sdkInfo,ksAd);
            }
            XLog.e("LogUtil", "激励视频\u2f34告请求成功");
        }
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> element) {
        // Only logged. The ready callback comes from onRewardVideoAdLoad.
        XLog.e(factory.tag, "全屏视频广告请求填充 ");
    }
}
