/*
 * Static app-wide values: fixed flags and a build number, two resolved strings, the running App's
 * channel type, and the ads decision that SafeReceiverContext checks.
 */
package com.peltenia.video.utils;

import com.yy.common.safe.XiaobaiSaveSpUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;

public class AppInfo {

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isNeverEnabled() {
        return false;
    }

    public static int getBuildNumber() {
        return 1254;
    }

    public static String getPrimaryValue() {
        return StringResolver.resolve("", "");
    }

    public static String getSecondaryValue() {
        return StringResolver.resolve("", "");
    }

    /**
     * The stored audit-or-security mode is checked first and turns ads off. Otherwise ads are on
     * only when the ad attribute source is positive, so 0 or any negative value means no ads.
     */
    public static boolean shouldShowAds() {

        if (XiaobaiSaveSpUtils.Companion.getInstanceLazy().isAuditOrSecurityMode()) {
            return false;
        }

        boolean result = false;
        if (AdConfigManager.getInstance().getAttributeSource() > 0) {
            result = true;
        }
        return result;
    }

    public static int getChannelType() {
        return App.instance.getChannelType();
    }
}
