// Stand-in for the vivo ads SDK (not served): interstitial (image via loadAd, video via loadVideoAd); show reports show then close.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private a_2 institialAdWrap;
    private boolean ready, video;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener l) { mediaListener = l; }

    public void loadAd() { load(false); }

    public void loadVideoAd() { load(true); }

    private void load(final boolean isVideo) {
        video = isVideo;
        institialAdWrap = isVideo ? new k(activity) : new j(activity);
        StubAd.post(() -> {
            if (params == null || !StubAd.hasSlot(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(402116, "no ad: empty slot id"));
                listener.onAdFailed(new AdError(402116, "no ad: empty slot id"));
                return;
            }
            ready = true;
            listener.onAdReady();
            if (isVideo && mediaListener != null) mediaListener.onVideoCached();
        }, 0);
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready || institialAdWrap == null || institialAdWrap.y == null) return;
        ready = false;
        StubAd.post(() -> {
            listener.onAdShow();
            if (video && mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoPlay();
                mediaListener.onVideoCompletion();
                mediaListener.onVideoComplete();
            }
            listener.onAdClose();
        }, 0);
    }

    public void showVideoAd(Activity activity) {
        if (institialAdWrap != null && activity != null) institialAdWrap.y = activity;
        showAd();
    }

    /**
     * Always 0 in this stub, unlike the vivo SDK, which returns the ad's bidding price.
     */
    public int getPrice() { return 0; }

    public void sendWinNotification(int price) {}

    public void sendLossNotification(int reason, int winPrice) {}
}
