// Stand-in for Huawei Ads (not served): a loaded native ad (image-only placeholder creative).
package com.huawei.hms.ads.nativead;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private DislikeAdListener dislikeListener;

    public int getCreativeType() { return 2; }

    public void setDislikeAdListener(DislikeAdListener listener) { dislikeListener = listener; }

    public void destroy() { dislikeListener = null; }
}
