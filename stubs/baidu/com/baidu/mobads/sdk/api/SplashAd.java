// Stand-in for Baidu MobAds (not served): splash that loads a placeholder and shows it in the container, dismissing after a countdown.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a grey "AD" view in the container, dismissed after 3000 ms; a null container fails like a
 * blank slot id.
 */
public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void loadAndShow(final ViewGroup container) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adPlaceId) || container == null) {
                listener.onAdFailed("no ad: empty slot id");
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            final View v = StubAd.view(context);
            v.setOnClickListener(x -> listener.onAdClick());
            StubAd.into(container, v);
            listener.onAdPresent();
            listener.onAdExposed();
            StubAd.post(() -> {
                container.removeView(v);
                listener.onAdDismissed();
            }, StubAd.SPLASH_MS);
        }, 0);
    }

    public String getECPMLevel() {
        return "0";
    }
}
