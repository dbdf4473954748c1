/*
 * Stores and reads ad-config timestamps and a has-config flag through SPUtils under fixed keys,
 * and judges the request-config timestamp fresh when it lies within one day of the current clock.
 */
package com.elvetor.ad.confusion;

import android.content.Context;

import com.elvetor.ad.utils.SPUtils;

public class AdConfigCache {

    /**
     * Fresh when the stored time is within 86,400,000 ms of now in either direction; a never-saved
     * time reads as 0, so the gap is decades and the result is false.
     */
    public static boolean isAdRequestConfigFresh(Context context) {
        long currentTime = System.currentTimeMillis();
        long t = getAdRequestConfigTime(context);
        long diff = Math.abs(currentTime - t);
        return diff <= 1000 * 60 * 60 * 24;
    }

    public static long getAdRequestConfigTime(Context context) {
        long ret = (long) SPUtils.get(context, "ad_request_config_time", 0L);
        return ret;
    }

    public static void setAdRequestConfigTime(Context context) {
        SPUtils.put(context, "ad_request_config_time", System.currentTimeMillis());
    }

    public static long getAdConfigTime(Context context) {
        long ret = (long) SPUtils.get(context, "ad_config_time", 0L);
        return ret;
    }

    public static void setAdConfigTime(Context context, Long configTime) {
        long time = System.currentTimeMillis();
        if (configTime != null) {
            time = configTime;
        }
        SPUtils.put(context, "ad_config_time", time);
    }


    public static void setHasAdConfig(Context context, boolean hasAdConfig) {
        SPUtils.put(context, "hasAdConfig", hasAdConfig);
    }


}
