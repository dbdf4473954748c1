/*
 * Receives the SDK's splash load result and asks the app callback whether to show the ad. If so,
 * it places the ad's view into the container that was given to the factory. Interaction events of
 * the shown view go to a KsSplashInteractionListener created together with the view.
 */
package com.elvetor.ad.ks;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.utils.XLog;

class KsSplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    final KsAdFactory factory;
    final SplashAdCallback callback;
    final SdkInfo sdkInfo;
    final ViewGroup group;

    KsSplashLoadListener(KsAdFactory factory, SplashAdCallback callback, SdkInfo sdkInfo, ViewGroup group) {
        this.factory = factory;
        this.callback = callback;
        this.sdkInfo = sdkInfo;
        this.group = group;
    }

    @Override
    public void onError(int i, String s) {
        XLog.e(factory.tag, "onError " + s);
        if (callback != null){
            callback.onAdFail(sdkInfo,s);
        }
    }

    @Override
    public void onRequestResult(int i) {
        XLog.e(factory.tag, "开屏广告请求填充 " + i);
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        // If onAdSkip returns false, the method stops here, before the null check and without
        // reporting any failure. With a null callback, the ad goes on to display.
        if (callback != null && !callback.onAdSkip(sdkInfo)) {
            XLog.e(factory.tag, "getSplashAd 不需要展示");
            return;
        }
        if (ksSplashScreenAd == null){
            XLog.e(factory.tag, "onSplashScreenAdLoad ad is null");
            if (callback != null){
                callback.onAdFail(sdkInfo, "splash ad is null");
            }
            return;
        }
        // The eCPM is set before onAdLoaded, so the callback sees this ad's value.
        sdkInfo.setECPM(String.valueOf(ksSplashScreenAd.getECPM()));
        XLog.e(factory.tag, "onADLoaded " + ksSplashScreenAd);
        if (callback != null) {
            callback.onAdLoaded(sdkInfo);
        }
        // The view is built even when no container was given, but in that case it is never
        // attached.
        View view = ksSplashScreenAd.getView(factory.context, new KsSplashInteractionListener(this,ksSplashScreenAd));
        if (group != null){
            // Clearing the container first leaves the splash view as its only child. The value -1
            // for both sizes is MATCH_PARENT, so the view fills the container.
            group.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
            group.addView(view);
        }
    }
}
