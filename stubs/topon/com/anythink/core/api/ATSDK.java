// Stand-in for the TopOn (AnyThink) SDK (not served): SDK entry holding the app's settings; init and start need no network.
package com.anythink.core.api;

import android.content.Context;
import com.anythink.core.common.d.t;
import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    static String appId, appKey, channel, subChannel, wxAppId, strategyAssetPath;
    static boolean networkLogDebug, started;
    static final Map<String, Map<String, Object>> placementCustomMaps = new HashMap<>();

    public static void init(Context context, String id, String key) {
        t.b().a(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        appId = id;
        appKey = key;
    }

    public static void start() { started = true; }

    public static void setChannel(String c) { channel = c; }

    public static void setSubChannel(String c) { subChannel = c; }

    public static void setWXAppId(String id) { wxAppId = id; }

    public static void setLocalStrategyAssetPath(Context context, String path) { strategyAssetPath = path; }

    public static void setNetworkLogDebug(boolean debug) { networkLogDebug = debug; }

    public static boolean isNetworkLogDebug() { return networkLogDebug; }

    public static void initPlacementCustomMap(String placementId, Map<String, Object> map) {
        placementCustomMaps.put(placementId, map);
    }

    /**
     * Fixed string here; TopOn returns the version of the SDK actually bundled.
     */
    public static String getSDKVersionName() { return "6.4.17"; }
}
