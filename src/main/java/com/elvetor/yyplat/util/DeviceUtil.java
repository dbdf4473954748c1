package com.elvetor.yyplat.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.SPUtils;

/** Device data of the yyplat ad request (DeviceDTO). */
public class DeviceUtil {

    /** The IMEI stored for the ad network (SpUtil), "" when none. */
    public static String getImei(Context context) {
        return SpUtil.getImei(context);
    }

    /** The serial number stored for the ad network (SpUtil), "" when none. */
    public static String getSerialNo(Context context) {
        return SpUtil.getSn(context);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Settings can return null; callers get "" instead.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * When WebView is unavailable, getDefaultUserAgent throws. The fallback is the Java http.agent
     * property, or "".
     */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            String ua = System.getProperty("http.agent");
            return ua == null ? "" : ua;
        }
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown (from the SIM's MCC+MNC). */
    public static int getCarrierCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives "" without a SIM, which falls to the default 0. op is null only
        // when there is no telephony service.
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) return 0;
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVendor() {
        return Build.MANUFACTURER;
    }

    public static int getOsCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The OAID the app obtained (kept under "_OAID_"). */
    public static String getOaid() {
        // "" when the OAID was never stored.
        return SPUtils.getInstance().getString("_OAID_", "");
    }
}
