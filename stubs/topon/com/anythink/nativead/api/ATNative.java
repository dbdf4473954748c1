// Stand-in for the TopOn (AnyThink) SDK (not served): native loader; one placeholder ad per request.
package com.anythink.nativead.api;

import android.content.Context;
import com.anythink.core.api.StubAd;
import java.util.Map;

public class ATNative {
    static String lastScenario;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        lastScenario = scenarioId;
    }

    public void setLocalExtra(Map<String, Object> extra) { localExtra = extra; }

    public void makeAdRequest() {
        StubAd.post(() -> {
            // In this stub, a request fails only on a missing or blank placement id and ignores
            // the local extras, while the real SDK fetches ads from its networks.
            if (!StubAd.hasSlot(placementId)) {
                if (listener != null) listener.onNativeAdLoadFail(StubAd.noAd());
                return;
            }
            loaded = new NativeAd(placementId);
            if (listener != null) listener.onNativeAdLoaded();
        }, 0);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
