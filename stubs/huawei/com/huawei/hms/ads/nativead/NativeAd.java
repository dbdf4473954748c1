// Stand-in for Huawei Ads (not served): a loaded native ad (image-only placeholder creative).
package com.huawei.hms.ads.nativead;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private DislikeAdListener dislikeListener;
    private final com.huawei.hms.ads.AdListener adListener;

    NativeAd(com.huawei.hms.ads.AdListener adListener) { this.adListener = adListener; }

    /**
     * Fixed here; the SDK returns the served ad's title.
     */
    public String getTitle() { return "AD"; }

    public String getCallToAction() { return "OPEN"; }

    void click() { if (adListener != null) adListener.onAdClicked(); }

    public int getCreativeType() { return 2; }

    public void setDislikeAdListener(DislikeAdListener listener) { dislikeListener = listener; }

    public void destroy() { dislikeListener = null; }
}
