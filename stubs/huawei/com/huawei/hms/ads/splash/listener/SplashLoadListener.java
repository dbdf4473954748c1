// Stand-in for Huawei Ads (not served): splash load events of SplashAd.
package com.huawei.hms.ads.splash.listener;

public interface SplashLoadListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);
}
