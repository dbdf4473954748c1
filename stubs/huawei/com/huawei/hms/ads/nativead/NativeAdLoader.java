// Stand-in for Huawei Ads (not served): loads one placeholder native ad.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubAd;

public class NativeAdLoader {
    private final String adId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    NativeAdLoader(Builder b) {
        adId = b.adId;
        loadedListener = b.loadedListener;
        adListener = b.adListener;
    }

    /**
     * No network request, unlike the SDK: param and options are ignored, and any non-blank id
     * yields a placeholder ad.
     */
    public void loadAd(AdParam param) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adId)) {
                if (adListener != null) adListener.onAdFailed(3);
            } else if (loadedListener != null) {
                loadedListener.onNativeAdLoaded(new NativeAd(adListener));
            }
        }, 0);
    }

    public static class Builder {
        final String adId;
        NativeAd.NativeAdLoadedListener loadedListener;
        AdListener adListener;
        NativeAdConfiguration options;

        public Builder(Context context, String adId) { this.adId = adId; }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener l) { loadedListener = l; return this; }

        public Builder setAdListener(AdListener l) { adListener = l; return this; }

        public Builder setNativeAdOptions(NativeAdConfiguration c) { options = c; return this; }

        public NativeAdLoader build() { return new NativeAdLoader(this); }
    }
}
