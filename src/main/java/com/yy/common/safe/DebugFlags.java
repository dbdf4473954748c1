/*
 * Reads debug switches from Android system properties and caches each answer in a static Boolean
 * after the first lookup, so a later property change has no effect until the process restarts.
 * Each switch is on only when its property equals "1". The anti-fraud switch is also on when the
 * stored preference "ignoreAntiFraud" is true. The class also keeps a clock offset derived from a
 * remote time, which currentTimeMillis adds unless the local-time switch is on.
 */
package com.yy.common.safe;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import java.lang.reflect.Method;

/**
 * 通过系统属性读取的调试开关
 */
public class DebugFlags {

    /**
     * In each of these fields, null means the property has not been read yet, and the matching
     * getter fills it on first call. Access is unsynchronized, so concurrent first calls may each
     * read the property and store the result.
     */
    private static Boolean logEnabled = null;
    private static Boolean adbIgnored = null;
    private static Boolean usbIgnored = null;
    private static Boolean simIgnored = null;
    private static Boolean auditModeIgnored = null;
    private static Boolean antiFraudIgnored = null;
    private static Boolean whiteListEnabled = null;
    private static Boolean localTimeEnabled = null;

    /**
     * Milliseconds added to the device clock; within this class it is written only by
     * syncTimeOffset.
     */
    public static long timeOffset = 0;

    /**
     * With timeOffset 120000 this returns device time plus two minutes. With debug.local.time set
     * to 1, the offset is skipped even when it is non-zero.
     */
    public static long currentTimeMillis() {
        if (isLocalTimeEnabled()) {
            return System.currentTimeMillis();
        }
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * Calls the hidden static android.os.SystemProperties.get(String, String) by reflection. Any
     * failure returns defaultValue, which makes every flag read as off.
     */
    public static String getSystemProperty(String propName, String defaultValue) {
        try {
            @SuppressLint("PrivateApi") Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method constructor = systemProperties.getMethod("get", String.class, String.class);
            return (String) constructor.invoke(systemProperties, propName, defaultValue);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static boolean isUsbIgnored() {
        if (usbIgnored != null) {
            return usbIgnored.booleanValue();
        }

        String enable = getSystemProperty("debug.clean.ignore.usb", "0");
        usbIgnored = TextUtils.equals("1", enable);
        return usbIgnored.booleanValue();
    }

    public static boolean isAdbIgnored() {
        if (adbIgnored != null) {
            return adbIgnored.booleanValue();
        }
        String enable = getSystemProperty("debug.clean.ignore.adb", "0");
        adbIgnored = TextUtils.equals("1", enable);
        return adbIgnored.booleanValue();
    }

    public static boolean isAntiFraudIgnored() {
        if (antiFraudIgnored != null) {
            return antiFraudIgnored.booleanValue();
        }
        String enable = getSystemProperty("debug.open.ignore.anti.fraud", "0");
        // The preference is read only on the first call. A later change to "ignoreAntiFraud" is
        // not seen until the cache is cleared by a process restart.
        antiFraudIgnored = TextUtils.equals("1", enable) || SPUtils.getInstance().getBoolean("ignoreAntiFraud", false);
        return antiFraudIgnored.booleanValue();
    }

    public static boolean isAuditModeIgnored() {
        if (auditModeIgnored != null) {
            return auditModeIgnored;
        }

        String enable = getSystemProperty("debug.clean.ignore.auditmode", "0");
        auditModeIgnored = TextUtils.equals("1", enable);

        return auditModeIgnored.booleanValue();
    }

    public static boolean isSimIgnored() {
        if (simIgnored != null) {
            return simIgnored.booleanValue();
        }
        String enable = getSystemProperty("debug.clean.ignore.sim", "0");
        simIgnored = TextUtils.equals("1", enable);
        return simIgnored.booleanValue();
    }


    public static boolean isLogEnabled() {
        if (logEnabled != null) {
            return logEnabled.booleanValue();
        }
        String enable = getSystemProperty("debug.clean.log.enabled", "0");
        logEnabled = TextUtils.equals("1", enable);
        return logEnabled.booleanValue();
    }

    public static boolean isLocalTimeEnabled() {
        if (localTimeEnabled != null) {
            return localTimeEnabled.booleanValue();
        }
        String enable = getSystemProperty("debug.local.time", "0");
        localTimeEnabled = TextUtils.equals("1", enable);
        return localTimeEnabled.booleanValue();
    }

    public static boolean isWhiteListEnabled() {
        if (whiteListEnabled != null) {
            return whiteListEnabled.booleanValue();
        }
        String enable = getSystemProperty("debug.open.is_white_list", "0");
        whiteListEnabled = TextUtils.equals("1", enable);
        return whiteListEnabled.booleanValue();
    }

    public static void syncTimeOffset(long remoteTime) {
        // With remote 1,000,090,000 and local 1,000,000,000, the offset is 90,000 and is kept. A
        // difference of 30,000 in either direction resets it to 0, so skew under one minute counts
        // as none.
        timeOffset = remoteTime - System.currentTimeMillis();
        if (Math.abs(timeOffset) < 60 * 1000) {
            timeOffset = 0;
        }
    }

}
