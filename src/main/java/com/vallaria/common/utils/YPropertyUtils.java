/*
 * Reads debug switches from Android system properties and caches each one as a boxed Boolean the
 * first time it is asked for. Each public check calls getProperty with a default of "0" and treats
 * only the exact string "1" as on; the anti-fraud check also accepts a flag stored through
 * SPUtils. Because the cache is a static field per switch, a property changed after the first read
 * is not seen until the process restarts.
 */
package com.vallaria.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Method;

public class YPropertyUtils {
    /**
     * 系统属性，允许连接USB
     */
    private static final String PROP_IS_IGNOR_USB_CHECK = "debug.clean.ignore.usb";

    /**
     * 系统属性，1表示忽略ADB检测
     */
    private static final String PROP_IS_IGNOR_ADB = "debug.clean.ignore.adb";

    /**
     * 白名单属性
     */
    private static final String PROP_IS_WHITE_LIST = "debug.open.is_white_list";

    /**
     * 属性, 1表示忽略反作弊
     */
    private static final String PROP_IS_IGNORE_ANTI_FRAUD = "debug.open.ignore.anti.fraud";

    /**
     * 属性, 1表示 log 可用, 0表示不能
     */
    private static final String PROP_LOG_ENABLED = "debug.clean.log.enabled";

    /**
     * 审核模式属性, 1表示忽略审核模式
     */
    private static final String PROP_IS_IGNORE_AUDIT_MODE = "debug.clean.ignore.auditmode";

    /**
     * 系统属性, 1表示忽略SIM卡检测
     */
    private static final String PROP_IS_IGNORE_SIM = "debug.clean.ignore.sim";

    /**
     * Null means the switch has not been read yet; the matching getter fills its field on the
     * first call and returns the cached value afterwards.
     */
    private static Boolean sIsIgnoreUSB;
    private static Boolean sIsIgnoreAdb;
    private static Boolean sIsWhiteList;
    private static Boolean sIsIgnoreAntiFraud;
    private static Boolean mIsLogEnabled;
    private static Boolean sIsIgnoreAuditMode;
    private static Boolean sIsIgnoreSim;

    public static int getAttributeSource() {
        return 0;
    }

    private static final Boolean mIsDebugMode = null;

    /**
     * Calls the hidden static SystemProperties.get(key, def) through reflection, and the receiver
     * passed to invoke is ignored for a static method. Any exception, such as the class or method
     * being absent, leaves val unchanged, so the caller's default comes back.
     */
    public static String getProperty(String key, String val) {
        try {
            // android.os.SystemProperties
            Class cl = Class.forName("android.os.SystemProperties");
            Method method = cl.getMethod("get", String.class, String.class);
            val = (String) method.invoke(cl, key, val);
        } catch (Exception e) {
            // fall back to the default value
        }
        return val;
    }

    /**
     * 忽略USB连接接入
     */
    public static boolean ignoreUsbConnection() {

        if (null != sIsIgnoreUSB) {
            return sIsIgnoreUSB.booleanValue();
        }

        // For example a property value of "true" or "01" does not equal "1", so the USB check is
        // not ignored.
        sIsIgnoreUSB = TextUtils.equals("1", getProperty(PROP_IS_IGNOR_USB_CHECK, "0"));
        return sIsIgnoreUSB.booleanValue();
    }

    /**
     * @return true 表示忽略 ADB 接入
     */
    public static boolean isIgnoreAdb() {
        if (null != sIsIgnoreAdb) {
            return sIsIgnoreAdb.booleanValue();
        }

        sIsIgnoreAdb = TextUtils.equals("1", getProperty(PROP_IS_IGNOR_ADB, "0"));

        return sIsIgnoreAdb.booleanValue();
    }

    /**
     * 属性为 1 或本地设置过忽略时返回 true
     */
    public static boolean isIgnoreAntiFraud() {
        if (null != sIsIgnoreAntiFraud) {
            return sIsIgnoreAntiFraud.booleanValue();
        }
        // The || short-circuits, so the SPUtils preference "ignoreAntiFraud" is only read when the
        // property is not "1"; either source alone makes the result true.
        sIsIgnoreAntiFraud = TextUtils.equals("1", getProperty(PROP_IS_IGNORE_ANTI_FRAUD, "0")) || SPUtils.getInstance().getBoolean("ignoreAntiFraud", false);
        return sIsIgnoreAntiFraud.booleanValue();
    }

    public static void setIgnoreAntiFraud() {
        sIsIgnoreAntiFraud = Boolean.FALSE;
        SPUtils.getInstance().put("ignoreAntiFraud", true);
    }


    /**
     * 是否忽略审核模式
     */
    public static boolean isIgnoreAuditMode() {
        if (null != sIsIgnoreAuditMode) {
            return sIsIgnoreAuditMode.booleanValue();
        }

        sIsIgnoreAuditMode = TextUtils.equals("1", getProperty(PROP_IS_IGNORE_AUDIT_MODE, "0")) ;
        return sIsIgnoreAuditMode.booleanValue();
    }

    /**
     * 允许忽略sim卡
     */
    public static boolean isIgnoreSim() {
        if (null != sIsIgnoreSim) {
            return sIsIgnoreSim.booleanValue();
        }

        sIsIgnoreSim = TextUtils.equals("1", getProperty(PROP_IS_IGNORE_SIM, "0")) ;
        return sIsIgnoreSim.booleanValue();
    }


    /**
     * Returns by unboxing the cached Boolean, and stays off when the property is missing or
     * unreadable.
     */
    public static boolean isLogEnabled() {
        if (null != mIsLogEnabled) {
            return mIsLogEnabled;
        }

        mIsLogEnabled = TextUtils.equals("1", getProperty(PROP_LOG_ENABLED, "0"));
        return mIsLogEnabled;

    }

    public static boolean isWhiteList() {
        if (null != sIsWhiteList) {
            return sIsWhiteList;
        }

        sIsWhiteList = TextUtils.equals("1", getProperty(PROP_IS_WHITE_LIST, "0"));
        return sIsWhiteList;
    }
}
