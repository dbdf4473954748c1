// Stand-in for Huawei Ads (not served): HiAd settings holder.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static HiAd instance;
    boolean userInfoEnabled, logEnabled;
    int logLevel;

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) instance = new HiAd();
        return instance;
    }

    /**
     * Only stored; unlike the SDK, it changes nothing.
     */
    public void enableUserInfo(boolean enable) { userInfoEnabled = enable; }

    public void initLog(boolean enable, int level) { logEnabled = enable; logLevel = level; }
}
