// Stand-in for the TopOn (AnyThink) SDK (not served): info of a shown ad; eCPM (yuan) from the "value_id" (cents) the app configured for the placement, else 0.
package com.anythink.core.api;

import java.util.Map;

public class ATAdInfo {
    private final String placementId;

    ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        Map<String, Object> map = ATSDK.placementCustomMaps.get(placementId);
        Object v = map != null ? map.get("value_id") : null;
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v)) / 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getNetworkName() { return "TopOn"; }

    /**
     * Fixed here; TopOn gives the filling network's id.
     */
    public int getNetworkFirmId() { return 66; }

    public String getNetworkPlacementId() { return placementId; }
}
