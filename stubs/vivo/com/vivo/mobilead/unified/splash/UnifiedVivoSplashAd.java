// Stand-in for the vivo ads SDK (not served): splash shown over the activity's content, dismissed after a countdown.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private View view;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StubAd.post(() -> {
            if (params == null || !StubAd.hasSlot(params.getPositionId())) {
                listener.onAdFailed(new AdError(402116, "no ad: empty slot id"));
                return;
            }
            listener.onAdSuccess();
            final ViewGroup content = activity.findViewById(android.R.id.content);
            view = StubAd.view(activity);
            view.setOnClickListener(x -> listener.onAdClick());
            if (content != null) StubAd.into(content, view);
            listener.onAdShow();
            StubAd.post(() -> {
                destroy();
                listener.onAdDismiss();
            }, StubAd.SPLASH_MS);
        }, 0);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
