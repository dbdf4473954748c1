// Stand-in for the TopOn (AnyThink) SDK (not served): base of network init managers, with map readers for adapter extras.
package com.anythink.core.api;

import java.util.Map;

public abstract class ATInitMediation {
    public static String getStringFromMap(Map<String, Object> map, String key) {
        Object v = map != null ? map.get(key) : null;
        return v != null ? String.valueOf(v) : "";
    }

    public static int getIntFromMap(Map<String, Object> map, String key) {
        Object v = map != null ? map.get(key) : null;
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v != null ? Integer.parseInt(String.valueOf(v).trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
