/*
 * An address already cached by SpUtil is used first. Only when SpUtil returns nothing, blank text
 * or "null" does the thread scan the network interfaces and store what it finds.
 */
package com.elvetor.yyplat.util;

import android.content.Context;

import com.elvetor.yyplat.sign.SignHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Finds the device's IP address off the main thread, keeps it an hour and sets SignHelper.clientIp. */
public class IpAddressUtil {

    public static void loadIpInfoAsync(Context context) {
        // The application context is captured, so the background thread holds no Activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String ip = SpUtil.getRealIpAddress(app);
            if (StringUtil2.isEmptyOrNull(ip)) {
                ip = findIpv4();
                if (ip != null) SpUtil.saveRealIpAddress(app, ip, 3600);
            }
            // Set even when nothing was found, so clientIp can become null. It is written from
            // this background thread, not the caller's.
            SignHelper.clientIp = ip;
        }, "yp-ip").start();
    }

    private static String findIpv4() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or loopback are skipped. The first IPv4 address on the
                // first remaining interface wins, so with Wi-Fi and mobile both up, the result
                // follows the interface order.
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && !a.isLoopbackAddress()) return a.getHostAddress();
                }
            }
        } catch (Exception e) {
            // A failure is logged and treated like finding no address.
            LogUtil2.error("IpAddressUtil", "no address: " + e);
        }
        return null;
    }
}
