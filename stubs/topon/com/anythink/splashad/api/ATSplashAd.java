// Stand-in for the TopOn (AnyThink) SDK (not served): splash; show puts the placeholder into the container and dismisses after a countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.StubAd;

public class ATSplashAd {
    static String lastScenario;
    private final Context context;
    private final String placementId;
    private ATSplashAdListener listener;
    private boolean ready;
    private View view;

    /**
     * fetchAdTimeout is ignored here, so onAdLoadTimeout never fires, unlike TopOn, which reports
     * a timeout when loading takes longer than this value.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        lastScenario = scenarioId;
    }

    public void loadAd() {
        StubAd.post(() -> {
            if (listener == null) return;
            ready = StubAd.hasSlot(placementId);
            if (ready) listener.onAdLoaded(false); else listener.onNoAdError(StubAd.noAd());
        }, 0);
    }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null);
    }

    public void show(Activity activity, final ViewGroup container, String scenario) {
        if (!ready || container == null || listener == null) return;
        ready = false;
        view = StubAd.view(activity != null ? activity : context);
        view.setOnClickListener(x -> { if (listener != null) listener.onAdClick(StubAd.info(placementId)); });
        StubAd.into(container, view);
        listener.onAdShow(StubAd.info(placementId));
        StubAd.post(() -> {
            if (view == null || listener == null) return;
            container.removeView(view);
            view = null;
            listener.onAdDismiss(StubAd.info(placementId), new ATSplashAdExtraInfo());
        }, StubAd.SPLASH_MS);
    }

    public void onDestory() {
        listener = null;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
