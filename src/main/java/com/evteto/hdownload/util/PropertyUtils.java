/*
 * Reads Android system properties through reflection on the hidden SystemProperties.get(String,
 * String), returning the default whenever reflection fails. isLogEnabled reads
 * "debug.uu.log.enabled" once and caches whether it equals "1".
 */
package com.evteto.hdownload.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class PropertyUtils {

    private static Boolean mIsLogEnabled = null;
    private static Boolean mIsUUDebugMode = null;

    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    public static boolean isLogEnabled() {
        // After the first call the cached answer is returned, so later property changes are not
        // seen.
        if (mIsLogEnabled != null) {
            return mIsLogEnabled;
        }

        mIsLogEnabled = TextUtils.equals("1", getProperty("debug.uu.log.enabled", "0"));
        return mIsLogEnabled;
    }

}
