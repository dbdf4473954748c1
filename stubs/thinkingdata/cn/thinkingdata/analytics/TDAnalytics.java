// Stand-in for ThinkingData (cn.thinkingdata.analytics, not served): the dynamic super properties every tracked
// event carries. No data leaves the device.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public final class TDAnalytics {
    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    private static volatile TDDynamicSuperPropertiesHandler dynamicSuperProperties;

    private TDAnalytics() {
    }

    public static void setDynamicSuperProperties(TDDynamicSuperPropertiesHandler handler) {
        dynamicSuperProperties = handler;
    }

    /** The current dynamic super properties (empty without a handler). */
    public static JSONObject dynamicSuperProperties() {
        TDDynamicSuperPropertiesHandler handler = dynamicSuperProperties;
        JSONObject props = handler == null ? null : handler.getDynamicSuperProperties();
        return props == null ? new JSONObject() : props;
    }
}
