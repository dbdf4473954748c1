// Stand-in for the vivo ads SDK (not served): interstitial events in both error forms the app implements.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    default void onAdReady() {}

    default void onAdFailed(VivoAdError error) {}

    default void onAdFailed(AdError error) {}

    default void onAdShow() {}

    default void onAdClick() {}

    default void onAdClose() {}

    default void onAdDismiss() {}
}
