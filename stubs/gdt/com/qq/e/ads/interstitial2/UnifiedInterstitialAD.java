// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.StandIn;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads report receive, cache and render; a show plays the placeholder to its end at once: opened, exposure,
 * (for a full-screen ad with a reward listener) the reward, video complete, closed.
 */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private boolean loaded;
    private boolean fullScreen;
    private boolean showing;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        this.rewardListener = listener;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(final boolean full) {
        StandIn.post(() -> {
            if (StandIn.noPosId(posId)) {
                listener.onNoAD(StandIn.noPosIdError());
                return;
            }
            loaded = true;
            fullScreen = full;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void show(Activity activity) {
        showNow();
    }

    public void showFullScreenAD(Activity activity) {
        showNow();
    }

    private void showNow() {
        if (!loaded) {
            return;
        }
        loaded = false;
        showing = true;
        StandIn.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (fullScreen && rewardListener != null) {
                Map<String, Object> extra = new HashMap<>();
                extra.put("transId", posId + "-" + System.currentTimeMillis());
                rewardListener.onReward(extra);
            }
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
            close();
        });
    }

    public void close() {
        if (showing) {
            showing = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        loaded = false;
        showing = false;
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
