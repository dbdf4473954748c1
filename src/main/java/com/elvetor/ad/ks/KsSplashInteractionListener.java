/*
 * Translates the splash ad's display events into calls on the app's splash callback, which it
 * reaches through the load listener that created it. When display starts, the eCPM is refreshed
 * before onAdShow. The end of display and a skip both close the ad, and a display error is
 * reported as a failure with the SDK's message. Download-dialog events are only logged.
 */
package com.elvetor.ad.ks;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.elvetor.ad.utils.XLog;

class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    final KsSplashLoadListener owner;
    final KsSplashScreenAd splashAd;

    KsSplashInteractionListener(KsSplashLoadListener owner, KsSplashScreenAd splashAd) {
        this.owner = owner;
        this.splashAd = splashAd;
    }

    @Override
    public void onAdClicked() {
        XLog.e(owner.factory.tag, "onAdClicked " + splashAd);

        if (owner.callback != null) {
            owner.callback.onAdClick(owner.sdkInfo);
        }
    }

    @Override
    public void onAdShowEnd() {
        XLog.e(owner.factory.tag, "onAdShowEnd ");
        if (owner.callback != null) {
            // A natural end closes with false, while onSkippedAd below closes with true, so the
            // callback can tell the two cases apart.
            owner.callback.onAdClose(owner.sdkInfo, false);
        }
    }

    @Override
    public void onAdShowError(int errorCode, String extra) {
        XLog.e(owner.factory.tag, "onAdShowError " + extra);
        if (owner.callback != null) {
            // The SDK's extra text becomes the failure message, and errorCode is not passed on.
            owner.callback.onAdFail(owner.sdkInfo, extra);
        }
    }

    @Override
    public void onAdShowStart() {
        XLog.e(owner.factory.tag, "onAdShowStart ");
        if (splashAd != null) {
            // The eCPM is set before onAdShow, so the callback sees this ad's value.
            owner.sdkInfo.setECPM(String.valueOf(splashAd.getECPM()));
        }
        if (owner.callback != null) {
            owner.callback.onAdShow(owner.sdkInfo);
        }
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        XLog.e(owner.factory.tag, "onDownloadTipsDialogCancel");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        XLog.e(owner.factory.tag, "onDownloadTipsDialogDismiss");
    }

    @Override
    public void onDownloadTipsDialogShow() {
        XLog.e(owner.factory.tag, "onDownloadTipsDialogShow");
    }

    @Override
    public void onSkippedAd() {
        XLog.e(owner.factory.tag, "onSkippedAd ");
        if (owner.callback != null) {
            owner.callback.onAdClose(owner.sdkInfo, true);
        }
    }
}
