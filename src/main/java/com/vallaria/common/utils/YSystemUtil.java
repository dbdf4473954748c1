/*
 * Gathers device and system facts: Android ID, IMEI, OAID, build and locale values, SIM presence
 * and whether ADB is on. Android ID and IMEI are loaded from SPUtils when the class is first used,
 * then fetched from the system only while still empty; each value found is saved back to SPUtils
 * and passed to InitModeUtil. The canUse flags, set through the setters, block the system lookup
 * but not the return of an already cached value. The SIM and ADB checks first consult
 * YPropertyUtils debug switches that can force their answers.
 */
package com.vallaria.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.yy.common.safe.InitModeUtil;

import java.util.Locale;

/**
 * Description: 系统属性
 * <br>
 */
public class YSystemUtil {
    private static String sAndroidId = "";
    private static String sImei = "";
    private static String mOaid = "";
    private static boolean canUseAndroidId = true;
    private static boolean canUsePhoneState = true;

    static {
        // Runs at class load, so values stored in an earlier run are returned by the getters
        // without touching system APIs or permissions.
        sImei = SPUtils.getInstance().getString("IMEI", "");
        sAndroidId = SPUtils.getInstance().getString("ANDROID_ID", "");
    }

    public static boolean IgnoreUsbConnection(Context aContext) {

        boolean bIgnore = YPropertyUtils.ignoreUsbConnection();
        if (!bIgnore) {
            return false;
        }

        return true;
    }

    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(sAndroidId)) {
            // A cached ID is pushed to InitModeUtil on every call, not only on the first lookup.
            InitModeUtil.Companion.getInstanceLazy().setAndroidId(sAndroidId);
            return sAndroidId;
        }

        // Only reached with no cached ID; when blocked the method shows a long toast and returns
        // an empty string.
        if (!canUseAndroidId) {
            YLog.e( "get AndroidId failed: 不允许获取设备信息");
            ToastUtils.showLong("不允许获取AndroidId,拦截");
            return "";
        }

        sAndroidId = Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // An empty lookup is not saved to SPUtils, and since the field stays empty a later call
        // queries the setting again.
        if (!TextUtils.isEmpty(sAndroidId)) {
            InitModeUtil.Companion.getInstanceLazy().setAndroidId(sAndroidId);
            SPUtils.getInstance().put("ANDROID_ID", sAndroidId);
            return sAndroidId;
        }
        return "";
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getIMEI(Context aContext) {
        if (!TextUtils.isEmpty(sImei)) {
            InitModeUtil.Companion.getInstanceLazy().setImei(sImei);
            return sImei;
        }

        if (!canUsePhoneState) {
            YLog.e( "get IMEI failed: 不允许获取设备信息");
            return "";
        }

        try {
            // Without READ_PHONE_STATE the method returns an empty string and reads nothing; any
            // Throwable from the check or PhoneUtils is logged and also yields an empty string.
            if (ContextCompat.checkSelfPermission(aContext, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            sImei = PhoneUtils.getDeviceId();
            if (valid(sImei)) {
                SPUtils.getInstance().put("IMEI", sImei);
                InitModeUtil.Companion.getInstanceLazy().setImei(sImei);
                return sImei;
            }
        } catch (Throwable e) {
            YLog.e( "get IMEI failed: " + e);
        }

        return "";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOAID() {
        if (TextUtils.isEmpty(mOaid)) {
            mOaid = SPUtils.getInstance().getString("_OAID_", "");
        }
        return mOaid;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSystemVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean hasClass(String className) {
        boolean ret = true;
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            ret = false;
        }
        return ret;
    }

    public static boolean hasSimCard(Context context) {
        if (YPropertyUtils.isIgnoreSim()) {
            return true;
        }

        // Starts as true so that any state other than ABSENT or UNKNOWN, and any exception such as
        // a null TelephonyManager, reports a SIM as present.
        boolean result = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            YLog.d ( "hasSimCard simState = " + simState);
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false; // 没有SIM卡
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
            }
        } catch (Exception e) {
        }

        return result;
    }

    public static boolean isAdbEnable(Context aContext) {

        // When the ignore-ADB property is "1" this reports ADB as off without reading settings.
        boolean bOn = YPropertyUtils.isIgnoreAdb();
        if (!bOn) {
            return isAdbEnableWithoutIgnore(aContext);
        } else {
            return false;
        }
    }

    public static boolean isAdbEnableWithoutIgnore(Context aContext) {

        boolean enableAdb = false;
        try {
            // The adb_enabled setting counts as on for any value above 0; a missing setting reads
            // as 0 and a thrown error leaves false.
            enableAdb = (Settings.Secure.getInt(aContext.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0) > 0);
            YLog.d( "SystemUtil" ,"enableAdb: " + enableAdb);

        } catch (Throwable t) {
            YLog.e( "SystemUtil", "isAdbEnable", t);
        }
        return enableAdb;
    }

    public static void setCanUseAndroidId(boolean canUseAndroidId_) {
        canUseAndroidId = canUseAndroidId_;
    }

    public static void setCanUsePhoneState(boolean canUsePhoneState_) {
        canUsePhoneState = canUsePhoneState_;
    }

    /**
     * A lower priority number wins, and a stored priority of 0 accepts any new value. For example,
     * with priority 3 stored, a different OAID at priority 1 replaces it, while one at priority 3
     * or 5 is dropped; when no OAID is stored, the first one is taken at any priority.
     */
    public static void setOAID(String oAID, int priority) {
        String oaidOld = getOAID();
        if (TextUtils.isEmpty(oaidOld)) {
            mOaid = oAID;
            InitModeUtil.Companion.getInstanceLazy().setOaid(mOaid);
            SPUtils.getInstance().put("_OAID_", mOaid);
            SPUtils.getInstance().put("OAID_PRIORITY", priority);
        } else if (!oaidOld.equals(oAID)) {
            int savePriority = SPUtils.getInstance().getInt("OAID_PRIORITY", 0);
            // 比较优先级
            if (savePriority == 0 || savePriority > priority) {
                mOaid = oAID;
                InitModeUtil.Companion.getInstanceLazy().setOaid(mOaid);
                SPUtils.getInstance().put("_OAID_", mOaid);
                SPUtils.getInstance().put("OAID_PRIORITY", priority);
            }
        } else {
            YLog.d("SystemUtil", "setOAID: oaid is same");
        }
    }

    public static boolean valid(String imei) {
        if (TextUtils.isEmpty(imei)) {
            return false;
        }
        // matches needs the whole string to fit the pattern, so "000000000000000" is rejected
        // while "0001" passes.
        return !imei.matches("[0]+");
    }
}
