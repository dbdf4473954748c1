// Stand-in for the vivo ads SDK (not served): splash events in the form the app implements.
package com.vivo.mobilead.unified.splash;

import com.vivo.ad.model.AdError;

public interface UnifiedVivoSplashAdListener {
    default void onAdSuccess() {}

    default void onAdFailed(AdError error) {}

    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdDismiss() {}
}
