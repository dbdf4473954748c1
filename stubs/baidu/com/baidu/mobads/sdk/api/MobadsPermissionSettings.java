// Stand-in for Baidu MobAds (not served): privacy switches the app hands to the SDK.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    static boolean readDeviceId, location, storage, appList, oaid, deviceInfo;

    public static void setPermissionReadDeviceID(boolean b) { readDeviceId = b; }

    public static void setPermissionLocation(boolean b) { location = b; }

    public static void setPermissionStorage(boolean b) { storage = b; }

    public static void setPermissionAppList(boolean b) { appList = b; }

    public static void setPermissionOAID(boolean b) { oaid = b; }

    public static void setPermissionDeviceInfo(boolean b) { deviceInfo = b; }
}
