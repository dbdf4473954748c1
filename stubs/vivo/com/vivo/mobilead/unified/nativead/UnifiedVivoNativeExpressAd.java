// Stand-in for the vivo ads SDK (not served): loads one placeholder template view; show is reported once it is attached, clicks from the view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import java.util.Collections;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Only a non-blank position id decides the fill here, unlike the vivo SDK, which requests an
     * ad from its servers.
     */
    public void loadAd() {
        StubAd.post(() -> {
            if (params == null || !StubAd.hasSlot(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(402116, "no ad: empty slot id"));
                listener.onNoAd(new AdError(402116, "no ad: empty slot id"));
                return;
            }
            final VivoNativeExpressView view = new VivoNativeExpressView(activity);
            view.setOnClickListener(x -> listener.onAdClick(view));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) { view.removeOnAttachStateChangeListener(this); listener.onAdShow(view); }

                public void onViewDetachedFromWindow(View v) {}
            });
            listener.onAdReady(view);
            listener.onADLoaded(Collections.singletonList(view));
        }, 0);
    }
}
