// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.StandIn;

/** fetchAdOnly loads; showAd puts the placeholder into the container, which dismisses itself after SPLASH_SHOW_MS. */
public class SplashAD {
    /** A loaded splash stays valid this long (onADLoaded gets the elapsedRealtime it expires at). */
    private static final long VALID_MS = 30 * 60 * 1000L;
    private final String posId;
    private final SplashADListener listener;
    private long expireAt;
    private boolean shown;
    private boolean dismissed;

    /**
     * fetchTimeoutMs is ignored here; the SDK gives up loading after it and calls onNoAD.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchTimeoutMs) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            if (StandIn.noPosId(posId)) {
                listener.onNoAD(StandIn.noPosIdError());
                return;
            }
            expireAt = SystemClock.elapsedRealtime() + VALID_MS;
            listener.onADLoaded(expireAt);
        });
    }

    public boolean isValid() {
        return expireAt > 0 && !shown && SystemClock.elapsedRealtime() < expireAt;
    }

    public void showAd(ViewGroup container) {
        if (!isValid() || container == null) {
            return;
        }
        shown = true;
        View view = StandIn.placeholder(container.getContext());
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        StandIn.postDelayed(() -> {
            if (!dismissed) {
                dismissed = true;
                listener.onADDismissed();
            }
        }, StandIn.SPLASH_SHOW_MS);
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    /** Win and loss notices go to the ad server; there is none here. */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }
}
