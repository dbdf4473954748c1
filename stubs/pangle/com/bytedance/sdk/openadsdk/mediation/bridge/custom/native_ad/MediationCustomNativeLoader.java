// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();

    /** Whether the slot asks for template (express) ads, which the network renders itself; the stand-in asks for none. */
    public boolean isExpressRender() {
        return false;
    }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> nativeAds) {
        ads.clear();
        ads.addAll(nativeAds);
        callLoadSuccess();
    }
}
