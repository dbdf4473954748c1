// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

/**
 * What every custom network loader shares: the mediation calls load/showAd/receiveBidResult and hears back through
 * the call* methods. The stand-in mediation drives no custom network; the load result and price stay here, and the
 * show events (call* of the subclasses) have no listener.
 */
public abstract class MediationCustomBaseLoader {
    /** 0 = waterfall (fixed price), 1 = client bidding; the stand-in mediation runs no bidding. */
    private int biddingType;
    private boolean loaded;
    private double ecpm;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    /**
     * Always 0 here; the SDK gives the slot's configured type.
     */
    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        loaded = true;
    }

    public void callLoadSuccess(double ecpm) {
        loaded = true;
        this.ecpm = ecpm;
    }

    public void callLoadFail(int code, String message) {
        loaded = false;
    }

    public void callAdVideoCache() {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        loaded = false;
    }
}
