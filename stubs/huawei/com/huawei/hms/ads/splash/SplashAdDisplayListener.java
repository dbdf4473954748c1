// Stand-in for Huawei Ads (not served): splash display events (empty defaults).
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {
    public void onAdShowed() {}

    public void onAdClick() {}
}
