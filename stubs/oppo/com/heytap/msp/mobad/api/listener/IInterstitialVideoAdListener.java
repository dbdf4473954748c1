// Stand-in for the OPPO ads SDK (not served): ad events (defaults).
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener {
    default void onAdReady() {}

    default void onVideoCached() {}

    default void onAdShow() {}

    default void onVideoPlayStart() {}

    default void onVideoPlayClose() {}

    default void onAdClick() {}

    default void onAdClose() {}

    default void onAdFailed(int code, String msg) {}
}
