// Stand-in for Huawei Ads (not served): splash view; load fills it with the placeholder, which shows once attached and dismisses after a countdown.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.StubAd;

public class SplashView extends FrameLayout {
    public static class SplashAdLoadListener {
        public void onAdLoaded() {}

        public void onAdFailedToLoad(int errorCode) {}

        public void onAdDismissed() {}
    }

    private SplashAdDisplayListener displayListener;
    private SplashAdLoadListener loadListener;
    private AdListener adListener;
    private int audioFocusType;
    private boolean loaded, started;
    Runnable onDismiss;

    public SplashView(Context context) {
        super(context);
    }

    /**
     * Stored but never read here; the SDK applies it to a video splash's audio focus.
     */
    public void setAudioFocusType(int type) { audioFocusType = type; }

    public void setAdDisplayListener(SplashAdDisplayListener l) { displayListener = l; }

    public void setSplashLoadListener(SplashAdLoadListener l) { loadListener = l; }

    public void setAdListener(AdListener l) { adListener = l; }

    /**
     * No request, unlike the SDK: orientation and param are ignored, and a non-blank id fills the
     * placeholder at once.
     */
    public void load(final String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        loadListener = listener;
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adId)) {
                if (loadListener != null) loadListener.onAdFailedToLoad(3);
                return;
            }
            fill();
            if (loadListener != null) loadListener.onAdLoaded();
            if (isAttachedToWindow()) start();
            else addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) { removeOnAttachStateChangeListener(this); start(); }

                public void onViewDetachedFromWindow(View v) {}
            });
        }, 0);
    }

    void fill() {
        loaded = true;
        View v = StubAd.view(getContext());
        v.setOnClickListener(x -> { if (displayListener != null) displayListener.onAdClick(); });
        StubAd.into(this, v);
    }

    void start() {
        if (started) return;
        started = true;
        if (displayListener != null) displayListener.onAdShowed();
        StubAd.post(() -> {
            if (onDismiss != null) onDismiss.run();
            if (loadListener != null) loadListener.onAdDismissed();
        }, StubAd.SPLASH_MS);
    }

    public boolean isLoaded() { return loaded; }

    public BiddingInfo getBiddingInfo() { return loaded ? new BiddingInfo(0f) : null; }

    public void destroyView() {
        loaded = false;
        removeAllViews();
    }
}
