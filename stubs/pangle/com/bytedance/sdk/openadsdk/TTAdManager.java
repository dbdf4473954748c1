// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    /**
     * A fixed string in this stub, unlike the real SDK, which reports its own version.
     */
    public String getSDKVersion() {
        return "standin-1.0";
    }

    /** The stand-in reads no device data, so it needs no runtime permission and asks for none. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
