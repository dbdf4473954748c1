// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation facts of one loaded ad. The stand-in serves its own placeholder for the slot (sdk "pangle", no bidding):
 * nothing the app passes gives a price, so the eCPM is "0".
 */
public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpmInfo;

    public MediationBaseManager(String slotId) {
        this.ecpmInfo = new MediationAdEcpmInfo("pangle", "", slotId, "0", 0);
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }
}
