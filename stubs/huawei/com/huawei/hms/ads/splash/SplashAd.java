// Stand-in for Huawei Ads (not served): load-then-show splash; its SplashView holds the placeholder.
package com.huawei.hms.ads.splash;

import android.content.Context;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.StubAd;
import com.huawei.hms.ads.splash.listener.SplashListener;
import com.huawei.hms.ads.splash.listener.SplashLoadListener;

public class SplashAd {
    private final Context context;
    private String adId;
    private int audioFocusType;
    private SplashListener splashListener;
    private SplashView splashView;

    public SplashAd(Context context) {
        this.context = context;
    }

    public void setAudioFocusType(int type) { audioFocusType = type; }

    public void setAdParam(String adId, int orientation, AdParam param) { this.adId = adId; }

    public void setSplashListener(SplashListener l) { splashListener = l; }

    /**
     * Builds the placeholder on the main thread rather than fetching an ad as the SDK does; only a
     * null or blank id fails.
     */
    public void loadAd(final SplashLoadListener listener) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adId)) {
                if (listener != null) listener.onAdFailed(3);
                return;
            }
            splashView = new SplashView(context);
            splashView.fill();
            splashView.onDismiss = () -> { if (splashListener != null) splashListener.onAdDismissed(); };
            if (listener != null) listener.onAdLoaded();
        }, 0);
    }

    public boolean isLoaded() { return splashView != null && splashView.isLoaded(); }

    public BiddingInfo getBiddingInfo() { return isLoaded() ? new BiddingInfo(0f) : null; }

    public SplashView getSplashView() { return splashView; }

    public void showAd(boolean muted) {
        if (splashView == null) return;
        if (splashListener != null) splashListener.onAdShowStart();
        splashView.start();
    }
}
