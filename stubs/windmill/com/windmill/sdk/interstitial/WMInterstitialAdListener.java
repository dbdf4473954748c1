// Stand-in for the Windmill (ToBid) SDK (not served): interstitial events.
package com.windmill.sdk.interstitial;

import com.windmill.sdk.base.WMAdapterError;

public interface WMInterstitialAdListener {
    void onInterstitialAdLoadSuccess(String placementId);

    void onInterstitialAdPreLoadSuccess(String placementId);

    void onInterstitialAdLoadError(WMAdapterError error, String placementId);

    void onInterstitialAdShow(String placementId);

    void onInterstitialAdShowError(WMAdapterError error, String placementId);

    void onInterstitialAdPlayStart(String placementId);

    void onInterstitialAdPlayEnd(String placementId);

    void onInterstitialAdPlayError(WMAdapterError error, String placementId);

    void onInterstitialAdClicked(String placementId);

    void onInterstitialAdClose(String placementId);
}
