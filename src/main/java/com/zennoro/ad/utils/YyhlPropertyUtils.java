/*
 * Reads developer switches from Android system properties (set with setprop) by reflection on
 * android.os.SystemProperties, and holds a client-server clock offset. Most switches are cached in
 * static Boolean fields on first read, so a property changed later is not seen until the process
 * restarts. isDebugMode and getProperty read the property on every call. The anti-fraud switch
 * also checks a SPUtils preference and can be persisted with setIgnoreAntiFraud. setCurrentTime
 * stores the server offset that getCurrentTime adds to the local clock.
 */
package com.zennoro.ad.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import java.lang.reflect.Method;

public class YyhlPropertyUtils {

    /**
     * Milliseconds to add to the local clock to approximate server time, written by
     * setCurrentTime.
     */
    public static long TIME_DEVIATION = 0;

    private final static Boolean mIsDebugMode = null;
    private static Boolean mIsLogEnabled;
    private static Boolean sIsShowAdInfo;
    private static Boolean sIsForgeNetwork;
    private static Boolean sIsWhiteList;
    private static Boolean sIsIgnoreAuditMode;
    private static Boolean sIsIgnoreAntiFraud;
    private static Boolean sIsIgnoreUSB;
    private static Boolean sIsIgnoreAdb;
    private static Boolean sIsIgnoreSim;
    private static Boolean sIsUseLocalTime;
    private static Integer sAttributeSource;

    /**
     * SystemProperties is reached through reflection. invoke passes the class as receiver, which a
     * static method ignores. Any failure, such as the class being absent off-device, returns
     * defaultValue.
     */
    public static String getProperty(String key, String defaultValue) {
        try {
            @SuppressLint("PrivateApi") Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            return (String) method.invoke(spClz, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 增加isDebugMode方法，获取当前模式
     * linux命令行模式setprop debug.systanti.debug.mode 0或1去设置
     */
    public static boolean isDebugMode() {
        // Not cached, so a changed property takes effect on the next call.
        return TextUtils.equals("1", getProperty("debug.systanti.debug.mode", "0"));
    }

    public static boolean isForgeNetwork() {
        // null means the property has not been read yet. The Boolean wrapper tells "unread" apart
        // from false.
        if (sIsForgeNetwork != null) {
            return sIsForgeNetwork;
        }
        sIsForgeNetwork = "1".equals(getProperty("debug.forge.network", "0"));
        AdLog.d("YPropertyUtils", "isForgeNetwork:" + sIsForgeNetwork);
        // The recursive call returns at once through the cached branch above, since the field was
        // just assigned.
        return isForgeNetwork();
    }

    /**
     * 增加isWhiteList方法，获取当前模式
     * linux命令行模式setprop debug.open.is_white_list 0或1去设置
     */
    public static boolean isWhiteList() {
        if (sIsWhiteList != null) {
            return sIsWhiteList;
        }
        sIsWhiteList = TextUtils.equals("1", getProperty("debug.open.is_white_list", "0"));
        return sIsWhiteList;
    }

    /**
     * linux命令行模式setprop debug.clean.log.enabled 0或1去设置
     */
    public static boolean isLogEnabled() {
        if (mIsLogEnabled != null)
            return mIsLogEnabled;
        mIsLogEnabled = TextUtils.equals("1", getProperty("debug.clean.log.enabled", "0"));
        return mIsLogEnabled;
    }

    /**
     * 是否忽略反作弊模块
     */
    public static boolean isIgnoreAntiFraud() {
        if (sIsIgnoreAntiFraud != null) {
            return sIsIgnoreAntiFraud;
        }
        // True when either the property is "1" or the saved preference is true. The result is then
        // cached for the life of the process.
        sIsIgnoreAntiFraud = TextUtils.equals("1", getProperty("debug.open.ignore.anti.fraud", "0"))
                || SPUtils.getInstance().getBoolean("ignoreAntiFraud", false);
        return sIsIgnoreAntiFraud;
    }

    /**
     * 忽略反作弊模块
     */
    public static void setIgnoreAntiFraud() {
        // Updates the in-memory cache as well as the preference, so the change applies now and
        // after a restart.
        sIsIgnoreAntiFraud = true;
        SPUtils.getInstance().put("ignoreAntiFraud", true);
    }

    public static int getAttributeSource() {
        return 0;
    }

    /**
     * 是否忽略审核模式，模拟线上包
     */
    public static boolean isIgnoreAuditMode() {
        if (sIsIgnoreAuditMode != null) {
            return sIsIgnoreAuditMode;
        }
        sIsIgnoreAuditMode = TextUtils.equals("1", getProperty("debug.clean.ignore.auditmode", "0"));
        return sIsIgnoreAuditMode;
    }

    /**
     * 设置当前时间并计算客户端和服务端时间差
     */
    public static void setCurrentTime(long serverTime) {
        // Example: server 1,000,090,000 against local 1,000,000,000 gives +90,000 ms, which is
        // kept. A 30,000 ms difference is under the one-minute threshold and is reset to 0, so
        // small drift counts as none.
        TIME_DEVIATION = serverTime - System.currentTimeMillis();
        if (Math.abs(TIME_DEVIATION) < 60 * 1000)
            TIME_DEVIATION = 0;
    }

    /**
     * 是否显示广告调试信息
     */
    public static boolean isShowAdInfo() {
        if (sIsShowAdInfo != null)
            return sIsShowAdInfo;
        sIsShowAdInfo = "1".equals(getProperty("debug.show.adinfo", "0"));
        AdLog.d("YPropertyUtils", "sIsShowAdInfo:" + sIsShowAdInfo);
        return isShowAdInfo();
    }

    /**
     * 忽略usb连接
     **/
    public static boolean ignoreUsbConnection() {
        if (sIsIgnoreUSB != null)
            return sIsIgnoreUSB;
        sIsIgnoreUSB = TextUtils.equals("1", getProperty("debug.clean.ignore.usb", "0"));
        return sIsIgnoreUSB;
    }

    /**
     * 忽略adb连接
     **/
    public static boolean isIgnoreAdb() {
        if (sIsIgnoreAdb != null) {
            return sIsIgnoreAdb;
        }
        sIsIgnoreAdb = TextUtils.equals("1", getProperty("debug.clean.ignore.adb", "0"));
        return sIsIgnoreAdb;
    }

    /**
     * 忽略sim连接
     **/
    public static boolean isIgnoreSim() {
        if (sIsIgnoreSim != null) {
            return sIsIgnoreSim;
        }
        sIsIgnoreSim = TextUtils.equals("1", getProperty("debug.clean.ignore.sim", "0"));
        return sIsIgnoreSim;
    }

    /**
     * 内部服务器时间计算是否使用本地时间戳
     */
    public static boolean isUseLocalTime() {
        if (sIsUseLocalTime != null) {
            return sIsUseLocalTime;
        }
        sIsUseLocalTime = TextUtils.equals("1", getProperty("debug.local.time", "0"));
        return sIsUseLocalTime;
    }

    public static long getCurrentTime() {
        // When the local-time switch is on, TIME_DEVIATION is ignored.
        return isUseLocalTime() ? System.currentTimeMillis() : System.currentTimeMillis() + TIME_DEVIATION;
    }
}
