/*
 * Reads Android system properties through reflection and turns two of them into on/off switches.
 * Each switch is on only when the value is exactly "1".
 */
package com.android.pkg.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class SystemProps {
    private static Boolean debugLogCache = null;

    /**
     * 获取系统属性
     *
     * @param key          属性名
     * @param defaultValue 默认值
     * @return 属性值
     */
    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // android.os.SystemProperties is not public API, so it is reached through reflection.
            // Any failure to look it up or invoke it leaves defaultValue as the result.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            value = (String) get.invoke(systemProperties, key, defaultValue);
        } catch (Exception ignore) {
        }
        return value;
    }

    /**
     * 系统属性控制日志
     *
     * @return true：显示日志；false：不显示日志
     */
    public static boolean isLogEnabled() {
        // The log switch is read once and cached for the life of the process, whereas isDebugMode
        // rereads its property on every call.
        if (debugLogCache != null) {
            return debugLogCache;
        }
        debugLogCache = TextUtils.equals("1", getSystemProperty("debug.pkg.log.enabled", "0"));
        return debugLogCache;
    }

    /**
     * debug模式系统属性
     *
     * @return true：debug模式；false：非debug模式
     */
    public static boolean isDebugMode() {
        return TextUtils.equals("1", getSystemProperty("debug.pkg.debug.mode", "0"));
    }
}
