package com.elvetor.ad.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Debug switches of the ad module, read from system properties (setprop).
 */
public class XPropertyUtils {

    public static String getProperty(String key, String defaultValue) {
        try {
            // SystemProperties is hidden API, so it is reached by reflection. The class is passed
            // as the receiver, which a static method ignores.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            return (String) get.invoke(cls, key, defaultValue);
        } catch (Exception e) {
            // Any failure, including a blocked hidden-API call, returns the default.
            return defaultValue;
        }
    }

    /** Ad config host to use instead of the built-in one; "" when not set. */
    public static String getDebugHost() {
        return getProperty("debug.ad.config.host", "");
    }

    public static boolean isDebugMode() {
        // Only the exact value "1" turns a switch on; an unset property reads as "0".
        return TextUtils.equals("1", getProperty("debug.ad.debug.mode", "0"));
    }

    public static boolean isLogEnabled() {
        return TextUtils.equals("1", getProperty("debug.clean.log.enabled", "0"));
    }
}
