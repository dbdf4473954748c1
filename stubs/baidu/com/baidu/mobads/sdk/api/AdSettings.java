// Stand-in for Baidu MobAds (not served): SDK version.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "9.40";
    }
}
