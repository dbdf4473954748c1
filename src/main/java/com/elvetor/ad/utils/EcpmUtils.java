/*
 * Keeps, per group and ad place, the highest ECPM reported so far, in memory for the life of the
 * process.
 */
package com.elvetor.ad.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Highest ECPM seen per cache group and ad place (sent to GroMore/Windmill as "value_id").
 */
public class EcpmUtils {
    private static final Map<String, Integer> maxEcpm = new HashMap<>();

    public static synchronized int getMaxEcpm(int groupId, String adPlaceId) {
        Integer v = maxEcpm.get(groupId + "_" + adPlaceId);
        return v == null ? 0 : v;
    }

    public static synchronized void updateMaxEcpm(int groupId, String adPlaceId, String ecpm) {
        if (TextUtils.isEmpty(ecpm)) return;
        int value;
        try {
            // The ECPM string is truncated to an int, so "12.9" counts as 12; an empty or
            // non-numeric string leaves the record unchanged, and a lower value never replaces a
            // higher one.
            value = (int) Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return;
        }
        if (value > getMaxEcpm(groupId, adPlaceId)) {
            maxEcpm.put(groupId + "_" + adPlaceId, value);
        }
    }
}
