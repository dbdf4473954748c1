// Stand-in for the vivo ads SDK (not served): template ad events in the unified and the older form the app implements.
package com.vivo.mobilead.unified.nativead;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.VivoAdError;
import java.util.List;

public interface UnifiedVivoNativeExpressAdListener {
    default void onAdReady(VivoNativeExpressView view) {}

    default void onAdFailed(VivoAdError error) {}

    default void onAdShow(VivoNativeExpressView view) {}

    default void onAdClick(VivoNativeExpressView view) {}

    default void onAdClose(VivoNativeExpressView view) {}

    default void onADLoaded(List<NativeExpressView> views) {}

    default void onNoAd(AdError error) {}
}
