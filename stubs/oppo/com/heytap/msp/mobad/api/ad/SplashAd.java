// Stand-in for the OPPO ads SDK (not served): splash that loads on construction, shows over the activity's content and dismisses after a countdown.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.heytap.msp.mobad.api.StubAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {
    private View view;
    private boolean destroyed;

    /**
     * In this stub SplashAdParams is ignored, and the placeholder is dismissed after the fixed
     * SPLASH_MS. The OPPO SDK uses these params for its fetch timeout and its title and
     * description.
     */
    public SplashAd(final Activity activity, final String posId, final ISplashAdListener listener, SplashAdParams params) {
        StubAd.post(() -> {
            if (destroyed) return;
            if (!StubAd.hasSlot(posId)) {
                listener.onAdFailed(-1, "no ad: empty slot id");
                return;
            }
            listener.onAdReady();
            ViewGroup content = activity.findViewById(android.R.id.content);
            view = StubAd.view(activity);
            view.setOnClickListener(x -> listener.onAdClick());
            if (content != null) StubAd.into(content, view);
            listener.onAdShow();
            StubAd.post(() -> {
                if (destroyed) return;
                destroyAd();
                listener.onAdDismissed();
            }, StubAd.SPLASH_MS);
        }, 0);
    }

    public int getECPM() { return 0; }

    public void destroyAd() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
