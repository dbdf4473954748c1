/*
 * Reads the Wi-Fi MAC address and the active connection type each time it is asked, keeping
 * nothing between calls.
 */
package com.elvetor.yyplat.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/** Network data of the yyplat ad request (DeviceDTO). */
public class NetworkUtil {

    /** The MAC address of wlan0 ("aa:bb:..."), "" when it can't be read. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 counts. If there is none, the loop ends and "" is
                // returned.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                // A wlan0 without a readable hardware address also yields "".
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two lower-case hex digits; %02x prints a negative byte as
                    // unsigned, so (byte) 0xAB gives "ab".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtil2.error("NetworkUtil", "mac: " + e);
        }
        return "";
    }

    /** 0 unknown/none, 1 Wi-Fi, 2 2G, 3 3G, 4 4G, 5 5G, 6 ethernet. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that isn't connected yet, gives 0.
        if (info == null || !info.isConnected()) return 0;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_ETHERNET:
                return 6;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile falls through to the subtype switch below.
                break;
            default:
                return 0;
        }
        // Only the listed 2G radios, LTE and NR get their own codes. Every other mobile subtype,
        // including unknown ones, is reported as 3 (3G).
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 3;
        }
    }
}
