// Stand-in for the OPPO ads SDK (not served): ad events (defaults).
package com.heytap.msp.mobad.api.listener;

public interface INativeTempletAdListener {
    default void onAdReady() {}

    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdClose() {}

    default void onAdFailed(int code, String msg) {}
}
