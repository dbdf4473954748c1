// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** The splash view shows for SHOW_MS after it reaches a window, then reports a countdown close (type 2). */
public class CSJSplashAd {
    static final long SHOW_MS = 3000;
    private final Context context;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    private View view;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.mediationManager = StandIn.manager(slot);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getSplashView() {
        if (view == null) {
            view = StandIn.placeholder(context, -1, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
                StandIn.postDelayed(() -> close(2), SHOW_MS);
            }, () -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
        }
        return view;
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
