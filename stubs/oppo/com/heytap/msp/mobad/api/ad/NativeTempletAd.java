// Stand-in for the OPPO ads SDK (not served): template ad; loads one placeholder view.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;
import com.heytap.msp.mobad.api.StubAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.NativeAdSize;

public class NativeTempletAd {
    private final Context context;
    private final String posId;
    private final INativeTempletAdListener listener;
    private View view;

    /**
     * In this stub the size argument is ignored, unlike the OPPO SDK, which lays its template out
     * at the NativeAdSize given.
     */
    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(posId)) {
                listener.onAdFailed(-1, "no ad: empty slot id");
                return;
            }
            view = StubAd.view(context);
            view.setOnClickListener(x -> listener.onAdClick());
            listener.onAdReady();
        }, 0);
    }

    public int getECPM() { return 0; }
}
