// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
