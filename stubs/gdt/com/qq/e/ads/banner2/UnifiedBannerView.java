// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandIn;

/** The banner is this view: loadAD fills it with the placeholder; exposure is reported once it is on screen. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.noPosId(posId)) {
                listener.onNoAD(StandIn.noPosIdError());
                return;
            }
            removeAllViews();
            addView(StandIn.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnClickListener(v -> listener.onADClicked());
            StandIn.onFirstAttach(this, listener::onADExposure);
            listener.onADReceive();
        });
    }

    public void destroy() {
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }
}
