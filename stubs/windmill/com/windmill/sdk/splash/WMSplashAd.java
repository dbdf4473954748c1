// Stand-in for the Windmill (ToBid) SDK (not served): load-only splash; showAd puts the placeholder into the container and closes after a countdown.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.windmill.sdk.StubAd;
import com.windmill.sdk.base.WMAdapterError;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private WMSplashAdListener listener;
    private boolean ready;
    private View view;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Whether the load succeeds depends only on the placement id being non-blank; no ad is
     * fetched, unlike the real SDK.
     */
    public void loadAdOnly() {
        final String id = request.placementId;
        StubAd.post(() -> {
            if (listener == null) return;
            ready = StubAd.hasSlot(id);
            if (ready) listener.onSplashAdLoadSuccess(id);
            else listener.onSplashAdLoadFail(new WMAdapterError(600100, "no ad: empty slot id"), id);
        }, 0);
    }

    public void showAd(ViewGroup container) {
        final String id = request.placementId;
        if (!ready || container == null) {
            if (listener != null) listener.onSplashAdShowError(new WMAdapterError(600101, "ad not ready"), id);
            return;
        }
        ready = false;
        view = StubAd.view(activity);
        view.setOnClickListener(x -> { if (listener != null) listener.onSplashAdClicked(id, "", ""); });
        StubAd.into(container, view);
        if (listener != null) listener.onSplashAdShow(id);
        StubAd.post(() -> {
            if (view == null) return;
            if (!request.disableAutoHideAd) container.removeView(view);
            if (listener != null) listener.onSplashAdClose(id);
        }, StubAd.SPLASH_MS);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        listener = null;
    }
}
