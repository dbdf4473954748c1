// Stand-in for the TopOn (AnyThink) SDK (not served): banner view; load fills it with the placeholder, show is reported once it is attached.
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import com.anythink.banner.a.c_2;
import com.anythink.core.api.StubAd;
import java.util.Map;

public class ATBannerView extends c_2 {
    private String placementId;
    private Map<String, Object> localExtra;
    private ATBannerExListener listener;
    private boolean loaded, shown;

    public ATBannerView(Context context) {
        super(context);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) { notifyShow(); }

            public void onViewDetachedFromWindow(View v) {}
        });
    }

    public void setPlacementId(String id) { placementId = id; }

    public void setLocalExtra(Map<String, Object> extra) { localExtra = extra; }

    public void setBannerAdListener(ATBannerExListener l) { listener = l; }

    public void loadAd() { load(false); }

    @Override
    public void timeUpRefreshView() { load(true); }

    private void load(final boolean refresh) {
        StubAd.post(() -> {
            if (listener == null) return;
            // Only a missing or blank placement id fails in this stub, and the local extras are
            // ignored, while the real SDK requests an ad from its networks and can fail for other
            // reasons.
            if (!StubAd.hasSlot(placementId)) {
                if (refresh) listener.onBannerAutoRefreshFail(StubAd.noAd()); else listener.onBannerFailed(StubAd.noAd());
                return;
            }
            View v = StubAd.view(getContext());
            v.setOnClickListener(x -> { if (listener != null) listener.onBannerClicked(StubAd.info(placementId)); });
            StubAd.into(this, v);
            loaded = true;
            shown = false;
            if (refresh) listener.onBannerAutoRefreshed(StubAd.info(placementId)); else listener.onBannerLoaded();
            if (isAttachedToWindow()) notifyShow();
        }, 0);
    }

    private void notifyShow() {
        if (!loaded || shown || listener == null) return;
        shown = true;
        listener.onBannerShow(StubAd.info(placementId));
    }

    public void destroy() {
        listener = null;
        loaded = false;
        removeAllViews();
    }
}
