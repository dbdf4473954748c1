/*
 * Builds the device section of a bid request from the system user agent, brand, model, OS release,
 * SIM operator, network type, a device ID and an OAID stored in SPUtils. The user agent and device
 * ID are cached in static fields after the first lookup. Carrier and network type are read again
 * on every call. The user agent, carrier, network and device-ID lookups swallow their exceptions
 * and fall back to defaults instead of propagating.
 */
package com.android.pkg.utils;

import android.os.Build;

import com.android.pkg.bean.BidRequestBean;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.PhoneUtils;
import kotlin.Metadata;

@Metadata
public final class DeviceInfo {
    private static String userAgent;
    private static String cachedDeviceId;
    private static boolean deviceIdAttempted;
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static BidRequestBean.DeviceBean getDeviceBean() {
        // This lookup is retried on each call while the field is still null, because
        // System.getProperty returns null when http.agent is unset.
        if (userAgent == null) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception ignored) {
            }
        }
        // 运营商: 1 移动, 2 联通, 3 电信, 0 未知
        int carrier = 0;
        try {
            String operatorName = PhoneUtils.getSimOperatorName();
            if (operatorName != null) {
                // Switches on the hash first and then confirms with equals, so a different name
                // with a colliding hash still maps to 0. Each of the three operator names gets its
                // own carrier code, and anything else stays 0.
                int hashCode = operatorName.hashCode();
                if (hashCode != 618558396) {
                    if (hashCode != 618596989) {
                        if (hashCode == 618663094 && operatorName.equals("中国联通")) {
                            carrier = 2;
                        }
                    } else if (operatorName.equals("中国移动")) {
                        carrier = 1;
                    }
                } else if (operatorName.equals("中国电信")) {
                    carrier = 3;
                }
            }
        } catch (Exception ignored) {
            carrier = 0;
        }
        // 网络类型: -1 以太网, 1 WiFi, 2 2G, 3 3G, 4 4G, 5 5G, 0 未知
        int connectionType = 3;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == null) {
                connectionType = 0;
            } else {
                switch (networkType) {
                    case NETWORK_ETHERNET:
                        connectionType = -1;
                        break;
                    case NETWORK_WIFI:
                        connectionType = 1;
                        break;
                    case NETWORK_2G:
                        connectionType = 2;
                        break;
                    case NETWORK_3G:
                        break;
                    case NETWORK_4G:
                        connectionType = 4;
                        break;
                    case NETWORK_5G:
                        connectionType = 5;
                        break;
                    default:
                        connectionType = 0;
                        break;
                }
            }
        } catch (Exception ignored) {
            connectionType = 0;
        }
        return new BidRequestBean.DeviceBean(userAgent, null, 0, Build.BRAND, Build.MODEL, Build.MODEL, 0, Build.VERSION.RELEASE, 0, 0, carrier, connectionType, getDeviceId(), SPUtils.getInstance().getString("_OAID_", ""), null, 17222, null);
    }

    private static String getDeviceId() {
        String str = cachedDeviceId;
        if (str != null) {
            return str;
        }
        // After one attempt, later calls return the cached ID, or an empty string if it stayed
        // null. The first call itself returns null when PhoneUtils threw or gave null.
        if (deviceIdAttempted) {
            return "";
        }
        try {
            deviceIdAttempted = true;
            cachedDeviceId = PhoneUtils.getDeviceId();
        } catch (Throwable ignored) {
        }
        return cachedDeviceId;
    }
}
