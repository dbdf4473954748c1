// Stand-in for the OPPO ads SDK (not served): ad events (defaults).
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    default void onAdReady() {}

    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdDismissed() {}

    default void onAdFailedToPresent() {}

    default void onAdFailed(int code, String msg) {}
}
