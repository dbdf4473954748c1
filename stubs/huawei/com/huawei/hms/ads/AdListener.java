// Stand-in for Huawei Ads (not served): ad events (empty defaults).
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdFailed(int errorCode) {}

    public void onAdOpened() {}

    public void onAdImpression() {}

    public void onAdClicked() {}

    public void onAdLeave() {}

    public void onAdClosed() {}
}
