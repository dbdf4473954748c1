/*
 * Process-wide privacy switches for the bundled ad SDKs, kept in static fields and forwarded to
 * those SDKs. Each setter stores its flag, and most of them also push it at once to
 * MobadsPermissionSettings, GlobalSetting or both. The isCanUse… getters read the stored flags
 * back for the rest of the library. While a flag is still null, its getter falls back to
 * AppUtils.isAppForeground(). Every isCanUse… getter except isCanUseAndroidId is also gated by
 * isFromAd(), which combines the attribution type with the audi mode switch.
 */
package com.elvetor.ad.main;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.elvetor.ad.confusion.GroMoreAdManagerHolder;
import com.elvetor.ad.utils.XLog;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * Privacy switches passed on to the bundled ad SDKs; every flag stays null until its setter runs,
 * and then a getter falls back to AppUtils.isAppForeground().
 */
public class PermissionSettings {

    /**
     * Each flag stays null until its setter runs, so a getter can tell "never set" apart from an
     * explicit false.
     */
    private static Boolean canUseWifiState;
    private static Boolean canUsePackageBroadcast;
    private static Boolean canUseAppList;
    private static Boolean canUseLocation;
    private static Boolean canUseStorage;
    private static Boolean canUsePhoneState;
    private static Boolean canUseNotification;
    private static Boolean canUseAndroidId;
    private static Boolean canUsePermissionRecordAudio;
    private static Boolean canUseIp;
    /**
     * An in-memory copy of the value stored under "_OAID_"; it is null until getOaid loads it or
     * setOaid assigns it.
     */
    private static String oaid;
    /**
     * While true, isFromAd() returns false, so every gated getter returns false whatever its flag
     * says.
     */
    private static boolean isAudiMode = false;
    /**
     * Zero is the default. Only a value above zero lets isFromAd() pass.
     */
    private static int attributionType = 0;


    public static int getAttributionType() {
        return attributionType;
    }

    /**
     * This is loaded lazily: the first call reads SPUtils and caches the result, or "" if nothing
     * was stored, so later calls skip storage. After setOaid(null), the next call reads storage
     * again.
     */
    public static String getOaid() {
        if (oaid == null) {
            oaid = SPUtils.getInstance(). getString("_OAID_", "");
        }
        return oaid;
    }

    /**
     * Unlike the other isCanUse… getters, this one is not gated by isFromAd(). An explicit setting
     * is returned as it is, and an unset one falls back to whether the app is in the foreground.
     */
    public static boolean isCanUseAndroidId() {
        if (canUseAndroidId == null) {
            return AppUtils.isAppForeground();
        }
        return canUseAndroidId;
    }

    /**
     * This pattern is shared by the getters below. For example, with attributionType 2, audi mode
     * off and canUseAppList unset, the result follows the foreground state; after
     * setCanUseAppList(false) it is false; with attributionType 0 it is false in every case.
     */
    public static boolean isCanUseAppList() {
        if (canUseAppList == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUseAppList;
    }

    public static boolean isCanUseLocation() {
        if (canUseLocation == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUseLocation;
    }

    public static boolean isCanUseNotification() {
        if (canUseNotification == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUseNotification;
    }

    public static boolean isCanUsePackageBroadcast() {
        if (canUsePackageBroadcast == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUsePackageBroadcast;
    }

    /**
     * Only "packageBroadcast" reads a stored flag. Any other name gets the gated foreground
     * fallback. A null name throws NullPointerException at the switch, because no empty check
     * comes first.
     */
    public static boolean isCanUsePermission(String permission) {
        switch (permission) {
            case "packageBroadcast":
                return isCanUsePackageBroadcast();
            default:
                return isFromAd() && AppUtils.isAppForeground();
        }
    }

    public static boolean isCanUsePermissionRecordAudio() {
        if (canUsePermissionRecordAudio == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUsePermissionRecordAudio;
    }

    public static boolean isCanUsePhoneState() {
        if (canUsePhoneState == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUsePhoneState;
    }

    public static boolean isCanUseStorage() {
        if (canUseStorage == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUseStorage;
    }

    public static boolean isCanUseWifiState() {
        if (canUseWifiState == null) {
            return isFromAd() && AppUtils.isAppForeground();
        }
        return isFromAd() && canUseWifiState;
    }

    /**
     * Example: attributionType 3 with audi mode off gives true; setAudiMode(true) or
     * setAttributionType(0) gives false.
     */
    public static boolean isFromAd() {
        return !isAudiMode && attributionType > 0;
    }

    /**
     * PermissionSettings.setAttributionType(0);   表示自然量
     * PermissionSettings.setAttributionType(>0);  表示激活渠道（关键词或计划）
     *
     * @param type
     */
    public static void setAttributionType(int type) {
        // The field is assigned before updateUserInfoForSegment is called. That call is not
        // wrapped in try/catch, so anything it throws reaches the caller.
        attributionType = type;
        GroMoreAdManagerHolder.updateUserInfoForSegment("", null);
    }

    public static void setAudiMode(boolean audiMode) {
        isAudiMode = audiMode;
    }

    public static void setCanUseAndroidId(boolean canUseAndroid) {
        canUseAndroidId = canUseAndroid;
        // The flag is already stored before this call. Catching Throwable means any error from the
        // SDK call, including a linkage error, never reaches the caller.
        try {
            GlobalSetting.setAgreeReadAndroidId(canUseAndroid);
        } catch (Throwable throwable) {
        }
    }

    public static void setCanUseAppList(boolean canUseAppList) {
        PermissionSettings.canUseAppList = canUseAppList;
        try {
            MobadsPermissionSettings.setPermissionAppList(canUseAppList);
        } catch (Throwable throwable) {
        }
        // This is a separate try block, so a failure in the Mobads call still lets GlobalSetting
        // receive the value.
        try {
            GlobalSetting.setEnableCollectAppInstallStatus(canUseAppList);
        } catch (Throwable throwable) {
        }
    }

    /**
     * 开发者可通过此接口关闭用户ip的采集
     *
     * @param canUseIp
     */
    public static void setCanUseIp(Boolean canUseIp) {
        // The same value goes to every key in this map. The mipaddr and wipaddr values are also
        // reused later by setCanUsePhoneState once this field is non-null.
        PermissionSettings.canUseIp = canUseIp;

        try {
            Map<String, Boolean> permission = new HashMap<String, Boolean>();
            permission.put("mac_address", canUseIp);
            permission.put("android_id", canUseIp);
            permission.put("device_id", canUseIp);
            permission.put("mipaddr", canUseIp);
            permission.put("wipaddr", canUseIp);
            permission.put("cell_id", canUseIp);
            GlobalSetting.setAgreeReadPrivacyInfo(permission);
        } catch (Throwable throwable) {
        }
    }

    public static void setCanUseLocation(boolean canUseLocation) {
        PermissionSettings.canUseLocation = canUseLocation;
        try {
            MobadsPermissionSettings.setPermissionLocation(canUseLocation);
        } catch (Throwable throwable) {

        }
    }

    /**
     * This flag, like record-audio and wifi-state, is only stored. No SDK receives it.
     */
    public static void setCanUseNotification(boolean canUseNotification) {
        PermissionSettings.canUseNotification = canUseNotification;
    }

    public static void setCanUsePackageBroadcast(boolean canUsePackageBroadcast) {
        PermissionSettings.canUsePackageBroadcast = canUsePackageBroadcast;
        try {
            Map<String, Boolean> optimize = new HashMap<String, Boolean>();
            optimize.put("hieib", canUsePackageBroadcast);
            GlobalSetting.setConvOptimizeInfo(optimize);
        } catch (Throwable throwable) {

        }
    }

    public static void setCanUsePermission(String permission, boolean enable) {
        // TextUtils.isEmpty also catches null, which would otherwise throw at the string switch
        // below.
        if (TextUtils.isEmpty(permission)) {
            XLog.e("PermissionSettings", "setCanUsePermission permissionName is empty");
            return;
        }
        // Only "packageBroadcast" is acted on. Any other name is ignored without a log entry.
        switch (permission) {
            case "packageBroadcast":
                setCanUsePackageBroadcast(enable);
        }
    }

    public static void setCanUsePermissionRecordAudio(boolean canUsePermissionRecordAudio) {
        PermissionSettings.canUsePermissionRecordAudio = canUsePermissionRecordAudio;
    }

    public static void setCanUsePhoneState(boolean canUseReadPhoneState) {
        canUsePhoneState = canUseReadPhoneState;
        try {
            MobadsPermissionSettings.setPermissionReadDeviceID(canUseReadPhoneState);
            MobadsPermissionSettings.setPermissionOAID(canUseReadPhoneState);
            MobadsPermissionSettings.setPermissionDeviceInfo(canUseReadPhoneState);
        } catch (Throwable throwable) {

        }

        // This shares keys with setCanUseIp's map. mac_address, android_id, device_id and cell_id
        // take the phone-state value, so whichever of the two setters runs later decides what
        // those keys carry in the map it sends.
        try {
            Map<String, Boolean> permission = new HashMap<String, Boolean>();
            permission.put("mac_address", canUseReadPhoneState);
            permission.put("android_id", canUseReadPhoneState);
            permission.put("device_id", canUseReadPhoneState);
            // The IP keys are sent only after setCanUseIp has stored a value, and then they carry
            // that value. Otherwise they are left out of this map.
            if (canUseIp != null) {
                permission.put("mipaddr", canUseIp);
                permission.put("wipaddr", canUseIp);
            }
            permission.put("cell_id", canUseReadPhoneState);
            GlobalSetting.setAgreeReadPrivacyInfo(permission);
        } catch (Throwable throwable) {

        }
    }

    public static void setCanUseStorage(boolean canUseStorage) {
        PermissionSettings.canUseStorage = canUseStorage;
        try {
            MobadsPermissionSettings.setPermissionStorage(canUseStorage);
        } catch (Throwable throwable) {
        }
    }

    public static void setCanUseWifiState(boolean canUseWifiState) {
        PermissionSettings.canUseWifiState = canUseWifiState;
    }

    /**
     * The value is written both to memory and to SPUtils under the same key that getOaid reads, so
     * it survives a restart.
     */
    public static void setOaid(String oaid) {
        PermissionSettings.oaid = oaid;
        SPUtils.getInstance()
                .put("_OAID_", oaid);
    }
}
