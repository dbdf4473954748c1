// Stand-in for the Windmill (ToBid) SDK (not served): one loaded native ad (placeholder).
package com.windmill.sdk.natives;

public class WMNativeAdData {
    final String placementId;

    WMNativeAdData(String placementId) {
        this.placementId = placementId;
    }
}
