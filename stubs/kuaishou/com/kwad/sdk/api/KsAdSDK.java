// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    /** Keeps the config; start() reports the result through its init callback. */
    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new KsLoadManager();
    }

    /** Succeeds (on the main thread) when init was given an app id. */
    public static void start() {
        final SdkConfig c = config;
        if (c == null || c.initCallback == null) {
            return;
        }
        StandIn.post(() -> {
            if (TextUtils.isEmpty(c.appId)) {
                c.initCallback.onFail(40001, "appId is empty");
            } else {
                c.initCallback.onSuccess();
            }
        });
    }

    /** Null until init, as the callers expect. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    /**
     * A fixed string here, where the SDK returns its own version.
     */
    public static String getSDKVersion() {
        return "standin-1.0";
    }
}
