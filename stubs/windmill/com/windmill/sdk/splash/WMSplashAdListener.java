// Stand-in for the Windmill (ToBid) SDK (not served): splash events.
package com.windmill.sdk.splash;

import com.windmill.sdk.base.WMAdapterError;

public interface WMSplashAdListener {
    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdLoadFail(WMAdapterError error, String placementId);

    void onSplashAdLoadTimeout(String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdShowError(WMAdapterError error, String placementId);

    void onSplashAdClicked(String placementId, String networkId, String networkPlacementId);

    void onSplashAdClose(String placementId);
}
