// Stand-in for the Windmill (ToBid) SDK (not served): reward video events.
package com.windmill.sdk.reward;

import com.windmill.sdk.base.WMAdapterError;
import java.util.Map;

public interface WMRewardAdListener {
    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdPreLoadSuccess(String placementId);

    void onRewardAdLoadError(WMAdapterError error, String placementId);

    void onRewardAdShow(String placementId);

    void onRewardAdShowError(WMAdapterError error, String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdPlayError(WMAdapterError error, String placementId);

    void onRewardAdClicked(String placementId);

    void onReward(String placementId, Map<String, Object> info);

    void onRewardAdClose(String placementId);
}
