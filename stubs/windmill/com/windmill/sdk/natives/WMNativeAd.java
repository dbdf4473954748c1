// Stand-in for the Windmill (ToBid) SDK (not served): native loader; one placeholder per request.
package com.windmill.sdk.natives;

import android.content.Context;
import com.windmill.sdk.StubAd;
import com.windmill.sdk.base.WMAdapterError;

public class WMNativeAd {
    public interface NativeAdLoadListener {
        void onAdLoadSuccess(WMNativeAd ad);

        void onAdLoadFail(WMNativeAd ad, WMAdapterError error);
    }

    private final WMNativeAdRequest request;
    private WMNativeAdData best;

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.request = request;
    }

    /**
     * Ignores the requested ad count and gives one empty placeholder, whereas the real SDK fetches
     * ad content.
     */
    public void loadAd(final NativeAdLoadListener listener) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(request.placementId)) {
                listener.onAdLoadFail(this, new WMAdapterError(600100, "no ad: empty slot id"));
                return;
            }
            best = new WMNativeAdData(request.placementId);
            listener.onAdLoadSuccess(this);
        }, 0);
    }

    public WMNativeAdData getBestAd() { return best; }
}
