// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A feed (self-rendered) ad; the app renders it through its own wrapper. */
public class TTFeedAd {
    private final MediationBaseManager mediationManager;

    TTFeedAd(AdSlot slot) {
        this.mediationManager = StandIn.manager(slot);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
