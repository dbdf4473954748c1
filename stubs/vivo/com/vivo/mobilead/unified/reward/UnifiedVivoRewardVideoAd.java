// Stand-in for the vivo ads SDK (not served): reward video; show plays through, grants the reward, then closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener l) { mediaListener = l; }

    public void loadAd() {
        StubAd.post(() -> {
            if (params == null || !StubAd.hasSlot(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(402116, "no ad: empty slot id"));
                listener.onAdFailed(new AdError(402116, "no ad: empty slot id"));
                return;
            }
            ready = true;
            listener.onAdReady();
            listener.onVideoDownloadSuccess();
            listener.onVideoCached();
        }, 0);
    }

    public boolean isReady() { return ready; }

    /**
     * The activity is ignored, and start, completion, reward and close are all reported in one
     * posted task, unlike the vivo SDK, which reports them as a real video plays.
     */
    public void showAd(Activity activity) {
        if (!ready) return;
        ready = false;
        StubAd.post(() -> {
            listener.onAdShow();
            listener.onVideoStart();
            listener.onVideoPlay();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoPlay();
                mediaListener.onVideoCompletion();
                mediaListener.onVideoComplete();
            }
            listener.onVideoComplete();
            listener.onAdReward();
            listener.onAdClose();
        }, 0);
    }
}
