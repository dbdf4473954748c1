// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    /**
     * A fixed string here; the SDK reports the version actually integrated.
     */
    public static String getIntegrationSDKVersion() {
        return "standin-1.0";
    }
}
