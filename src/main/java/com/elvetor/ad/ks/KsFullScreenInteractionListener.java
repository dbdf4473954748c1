/*
 * Forwards playback events of one full-screen video ad to its KsAd wrapper. A play error is the
 * only event that also reaches the app callback held by the load listener. Skip and play-end
 * events are only logged.
 */
package com.elvetor.ad.ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.elvetor.ad.utils.XLog;

class KsFullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    final KsFullScreenLoadListener owner;
    final KsAd ksAd;
    final KsFullScreenVideoAd fullScreenAd;

    KsFullScreenInteractionListener(KsFullScreenLoadListener owner, KsAd ksAd, KsFullScreenVideoAd fullScreenAd) {
        this.owner = owner;
        this.ksAd = ksAd;
        this.fullScreenAd = fullScreenAd;
    }

    @Override
    public void onAdClicked() {
        XLog.e("LogUtil", "onAdClicked");
        if (ksAd != null) {
            ksAd.setAdClick(owner.sdkInfo);
        }
    }

    @Override
    public void onPageDismiss() {
        XLog.e("LogUtil", "onPageDismiss");
        if (ksAd != null) {
            // Always passes true as the second argument, without checking whether the video was
            // skipped or played to the end.
            ksAd.setAdClose(owner.sdkInfo,true);
        }
    }

    @Override
    public void onSkippedVideo() {
        XLog.e("LogUtil", "onSkippedVideo");
    }

    @Override
    public void onVideoPlayEnd() {
        XLog.e("LogUtil", "onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        XLog.e("LogUtil", "onVideoPlayError play error");
        if (owner.callback != null) {
            // A play error is reported twice: as a failure to the app callback and as a failed
            // show on the wrapper.
            owner.callback.onAdFail(owner.sdkInfo, "play error");
        }
        if (ksAd != null) {
            ksAd.setAdShowFailed(owner.sdkInfo, "play error");
        }
    }

    @Override
    public void onVideoPlayStart() {
        XLog.e("LogUtil", "onVideoPlayStart");
        if (fullScreenAd != null) {
            // The eCPM is refreshed when playback starts, just before the show is recorded, so the
            // recorded show carries this ad's value.
            owner.sdkInfo.setECPM(String.valueOf(fullScreenAd.getECPM()));
        }
        if (ksAd != null) {
            ksAd.setAdShow(owner.sdkInfo);
        }
    }
}
