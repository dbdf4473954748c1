/*
 * Answers device-state questions: battery percentage, SIM presence and whether USB debugging is
 * on. The SIM and ADB checks are short-circuited by the matching DebugFlags switch.
 * isUsbIgnoredCheck only mirrors the USB switch and never reads the device.
 */
package com.yy.common.safe;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.LogUtils;
public class DeviceUtil {

    /**
     * Returns DebugFlags.isUsbIgnored() unchanged; the context argument is unused.
     */
    public static boolean isUsbIgnoredCheck(Context context) {
        if (!DebugFlags.isUsbIgnored()) {
            return false;
        }
        return true;
    }

    public static int getBatteryLevel(Context context) {
        // Registering a null receiver for the sticky battery intent returns the last broadcast
        // without subscribing, so there is nothing to unregister.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // With level 45 and scale 50 this gives 90. With level missing (-1) and scale 100 it
            // gives -1, the same value returned when there is no intent.
            int warning = (int) (((float) level / (float) scale) * 100.0f);
            return warning;
        }
        return -1;
    }

    public static boolean hasSimCard(Context context) {
        if (DebugFlags.isSimIgnored()) {
            return true;
        }
        // Starts as true, so an exception (for example a null TelephonyManager) reports a SIM as
        // present. Only the ABSENT and UNKNOWN states yield false.
        boolean result = true;
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = mTelephonyManager.getSimState();
            LogUtils.i("hasSimCard simState = " + simState);
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false;// SIM卡被拔出
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * True only when the adb switch is off and ADB is enabled on the device.
     */
    public static boolean shouldCheckAdb(Context context) {
        if (DebugFlags.isAdbIgnored()) {
            return false;
        }

        if (isAdbEnabled(context)) {
            return true;
        }
        return false;
    }

    public static boolean isAdbEnabled(Context context) {
        boolean enable = false;
        try {
            // Any stored value above 0 counts as enabled. A missing setting reads as 0, and a
            // thrown error leaves enable false.
            int result = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            enable = result > 0;

            LogUtils.i("SystemUtil", "enableAdb: " + enable);
        } catch (Throwable e) {
            LogUtils.e("SystemUtil", "isAdbEnable", e);
        }
        return enable;
    }
}
