// Stand-in for Huawei Ads (not served): SDK entry; init needs no network.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    static Context context;
    static boolean appInstalledNotify;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }

    public static String getSDKVersion() {
        return "13.4";
    }
}
