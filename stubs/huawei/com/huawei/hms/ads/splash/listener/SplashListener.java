// Stand-in for Huawei Ads (not served): splash show events of SplashAd.
package com.huawei.hms.ads.splash.listener;

public interface SplashListener {
    void onAdShowStart();

    void onAdDismissed();

    void onAdError(int errorCode);
}
