/*
 * Reports the current Wi-Fi name and whether any network uses a VPN transport. getWifiSsid returns
 * a fixed placeholder until InitModeUtil reports that the user agreed and the install list was
 * obtained. After that it strips quotes from the SSID and falls back to getCurrentSsid or a
 * default label when the name is unusable. Each accepted name is stored in lastWifiSsid.
 */
package com.yy.common.safe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.RomUtils;
public class NetworkUtil2 {

    /**
     * Written on each accepted lookup; getWifiSsid returns it immediately after writing it.
     */
    private static String lastWifiSsid = "WiFi\u7f51\u7edc";

    public static String getWifiSsid() {
        try {
            InitModeUtil.Companion companion = InitModeUtil.Companion;
            if (!companion.getInstance().isAgreed() || !companion.getInstance().isInstallListObtained()) {
                return "\u672a\u77e5";
            }
            String wifiName = NetworkUtils.getSSID();
            // Below API 19 the name is returned with its quotes kept.
            if (Build.VERSION.SDK_INT < 19) {
                if (wifiName != null && !wifiName.contains("null") && !wifiName.contains("unknown ssid")) {
                    lastWifiSsid = wifiName;
                    return wifiName;
                }
                return "WiFi\u7f51\u7edc";
            }
            // Quotes are stripped before comparing, so "\"0x\"" is rejected too when RomUtils.isXiaomi() is
            // true.
            if (wifiName != null && !wifiName.contains("null") && (!RomUtils.isXiaomi() || !"0x".equals(wifiName.replace("\"", "")))) {
                // For "\"<unknown ssid>\"" the name is looked up again through
                // ConnectivityManager. If that lookup fails, the default label is what gets
                // stored.
                if (wifiName.replace("\"", "").contains("unknown ssid")) {
                    lastWifiSsid = getCurrentSsid();
                } else {
                    lastWifiSsid = wifiName.replace("\"", "");
                }
                return lastWifiSsid;
            }
            return "WiFi\u7f51\u7edc";
        } catch (Exception e) {
            return "WiFi\u7f51\u7edc";
        }
    }

    public static boolean hasVpnTransport(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Transport 4 is NetworkCapabilities.TRANSPORT_VPN. Every network is checked, not
                // just the active one.
                if (networkCapabilities != null && networkCapabilities.hasTransport(4)) return true;
            }
        }
        return false;
    }

    public static String getCurrentSsid() {
        String ssid;
        ConnectivityManager conMan = (ConnectivityManager) Utils.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // wifi
        NetworkInfo networkInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Exceptions here propagate to the caller; getWifiSsid catches them.
        ssid = networkInfo.getExtraInfo();
        if (ssid != null && !ssid.contains("null") && !ssid.contains("unknown ssid")) {
            // "\"Home\"" becomes "Home\"" and then "Home". A lone "\"" becomes empty at this step,
            // so the default label is returned.
            if (ssid.startsWith("\"")) {
                ssid = ssid.substring(1, ssid.length());
            }
            if (ssid.endsWith("\"")) {
                ssid = ssid.substring(0, ssid.length() - 1);
            }

            if (TextUtils.isEmpty(ssid)) {
                return "WiFi\u7f51\u7edc";
            }
            return ssid;
        }
        // 假设不存在ssid默认'WiFi网络'
        return "WiFi\u7f51\u7edc";
    }
}
